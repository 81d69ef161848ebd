/*
 * Robolectric tests that drive the Mine tab's points features through real screens and check the
 * text and visibility that network replies produce. Most tests first set a login through the base
 * class, which writes PingApplication's shared preferences, and then open the Mine screen. Views
 * fill in asynchronously, so each test first waits with waitFor until a known value appears and
 * only then asserts. Taps that start activities are followed by started() and open(), which build
 * the next screen from the captured intent, so one test can walk through several pages in order.
 */
package com.quatadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.towmethod.BaseCallbackTwoMethod;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.fukutajifen.ALIDDFukutaIntegalSubsidiaryActivity;
import com.quatadex.view.activity.main.fukutajifen.ALIDDFukutaSubsidiaryActivity;
import com.quatadex.view.activity.main.fukutajifen.ALIDDHeadCodeActivity;
import com.quatadex.view.activity.main.fukutajifen.alliancein.ALIDDFukutaAllianceContextActivity;
import com.quatadex.view.activity.main.fukutajifen.alliancein.ALIDDFukutaAllianceInActivity;
import com.quatadex.view.activity.main.fukutajifen.exchange.ALIDDCreditsChangeSuccessActivity;
import com.quatadex.view.activity.main.fukutajifen.exchange.ALIDDCreditsExchangeActivity;
import com.quatadex.view.activity.main.recharge.ALIDDMMineMoneyActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/**
 * Points: the Mine tab's points panel and points detail, fans/members detail, points to
 * balance exchange, the alliance pages and the invite code.
 */
public class MinePointsTest extends MineTestBase {

    /**
     * Reads a view's visibility on the Mine screen, so tests can check which panels each account
     * type hides or shows.
     */
    private static int visibility(MainActivity mine, int id) {
        return mine.findViewById(id).getVisibility();
    }

    @Test
    public void pointsPanelAndPointsDetail() {
        loginUser1();
        MainActivity mine = openMine();
        // The wait ends only once the points reply has filled the total, and the assertions below
        // read views filled by that same reply.
        waitFor(() -> "5000".equals(text(mine, R.id.main_zongjifen)));
        assertEquals("我的积分：5000", text(mine, R.id.main_myalljifen));
        assertEquals("公司成员", text(mine, R.id.main_myfensi_text));
        assertEquals("2", text(mine, R.id.main_allpeople));

        ALIDDFukutaIntegalSubsidiaryActivity detail = tapTo(mine.findViewById(R.id.my_jifen_lin),
                ALIDDFukutaIntegalSubsidiaryActivity.class);
        RecyclerView list = detail.findViewById(R.id.my_recyclerview);
        // Waits for at least three rows because the assertions read row 0 and row 2.
        waitFor(() -> rows(list) >= 3);
        assertEquals("消费返积分", rowText(list, 0, R.id.text));
        assertEquals("+500", rowText(list, 0, R.id.number));
        assertEquals("注册赠送", rowText(list, 2, R.id.text));
    }

    /** A 0101 reply to a points call shows its message and leaves the user logged in. */
    @Test
    public void a0101ReplyShowsItsMessageAndKeepsTheLogin() {
        loginUser1();
        // The detail screen is built directly, and waitForNetwork lets its own requests finish
        // before the crafted reply is fed in.
        ALIDDFukutaIntegalSubsidiaryActivity detail = Robolectric.buildActivity(ALIDDFukutaIntegalSubsidiaryActivity.class).setup().get();
        waitForNetwork();
        // Gson parses into the raw BaseResponse type, so the assignment to BaseResponse<Object> is
        // unchecked. The reply carries only an error id and a message.
        BaseResponse<Object> reply = new Gson().fromJson("{\"errorid\":\"0101\",\"errordesc\":\"该明细暂不可查看\"}", BaseResponse.class);
        // Both overrides are empty, so any dialog or preference change comes from
        // BaseCallbackTwoMethod's own handling of the 0101 id. onResponse is called directly with
        // a null Call.
        new BaseCallbackTwoMethod<Object>(detail) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
            }

            @Override
            public void onFailed(Throwable throwable) {
            }
        }.onResponse(null, Response.success(reply));
        assertEquals("该明细暂不可查看", dialogText());
        // The state flag and id "1" set by loginUser1 are still there, and no activity was
        // started, so the reply did not log the user out or redirect.
        assertTrue(PingApplication.sp.getBoolean("state", false));
        assertEquals("1", PingApplication.sp.getString("id", ""));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void panelFollowsTheMembershipType() {
        // The same Mine screen is opened under three accounts in turn. This first account gets the
        // 我的粉丝 label, and its members row is hidden.
        loginAs("4", "13800000004", "李四", "1", "1");
        MainActivity fans = openMine();
        waitFor(() -> "1200".equals(text(fans, R.id.main_zongjifen)));
        assertEquals("我的粉丝", text(fans, R.id.main_myfensi_text));
        assertEquals(View.GONE, visibility(fans, R.id.main_subsidiary_chengyuan));
        click(fans.findViewById(R.id.main_subsidiary_fensi));
        // The fans row passes its page title through the SUBSIDIARY extra.
        assertEquals("粉丝明细", started().getStringExtra("SUBSIDIARY"));

        // For this account the points row and set_11111 are hidden and set_22222 is shown.
        loginAs("3", "13800000003", "SDYXdealer01", "2", "0");
        MainActivity dealer = openMine();
        assertEquals(View.GONE, visibility(dealer, R.id.my_jifen_lin));
        assertEquals(View.GONE, visibility(dealer, R.id.set_11111));
        assertEquals(View.VISIBLE, visibility(dealer, R.id.set_22222));

        // Clearing "state" in the shared preferences logs out. Mine then shows zero points and the
        // login prompt.
        PingApplication.edit.putBoolean("state", false).commit();
        MainActivity guest = openMine();
        assertEquals("我的积分：0", text(guest, R.id.main_myalljifen));
        assertEquals("登录/注册", text(guest, R.id.mine_name_login));
    }

    @Test
    public void membersDetailListsTheReferredAccounts() {
        loginUser1();
        MainActivity mine = openMine();
        click(mine.findViewById(R.id.main_subsidiary_chengyuan));
        // The members page gets its title from the intent that the tap started.
        ALIDDFukutaSubsidiaryActivity members = open(ALIDDFukutaSubsidiaryActivity.class, started());
        assertEquals("成员明细", text(members, R.id.sub_title));

        RecyclerView list = members.findViewById(R.id.my_recyclerview);
        // Row 0 and row 1 are both read, so two rows are needed.
        waitFor(() -> rows(list) >= 2);
        assertEquals("手机号", text(members, R.id.myphone));
        assertEquals("张三", rowText(list, 0, R.id.text));
        assertEquals("13800000002", rowText(list, 0, R.id.number));
        assertEquals("李四", rowText(list, 1, R.id.text));
    }

    @Test
    public void exchangePointsForBalance() {
        loginUser1();
        MainActivity mine = openMine();
        ALIDDCreditsExchangeActivity exchange = tapTo(mine.findViewById(R.id.main_credits_exchange),
                ALIDDCreditsExchangeActivity.class);
        waitFor(() -> "5000".equals(text(exchange, R.id.user_jifen)));
        // At 100:1, the 1000 points entered below become ￥10.00, which the success text confirms.
        assertEquals("积分与余额的兑换比例为100:1", text(exchange, R.id.user_charge_bili));

        ((EditText) exchange.findViewById(R.id.mach_card_number)).setText("1000");
        click(exchange.findViewById(R.id.main_submit_btn));
        // peekNextStartedActivity leaves the intent queued, so started() can still take it on the
        // next line.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ALIDDCreditsChangeSuccessActivity success = open(ALIDDCreditsChangeSuccessActivity.class, started());
        assertEquals("本次兑换余额￥10.00，消耗1000积分", text(success, R.id.main_change_text_id));

        click(success.findViewById(R.id.main_go_home_id));
        // Go home stores flag "1" and finishes both the success and exchange screens.
        assertEquals("1", PingApplication.sp.getString("flag", ""));
        assertTrue(success.isFinishing() && exchange.isFinishing());

        ALIDDMMineMoneyActivity wallet = tapTo(mine.findViewById(R.id.main_wallet_id), ALIDDMMineMoneyActivity.class);
        // Opening the wallet from the same Mine screen shows the balance after the exchange.
        waitFor(() -> "210.00".equals(text(wallet, R.id.money_blance)));
    }

    @Test
    public void exchangeChecksTheAmount() {
        loginUser1();
        ALIDDCreditsExchangeActivity exchange = tapTo(openMine().findViewById(R.id.main_credits_exchange),
                ALIDDCreditsExchangeActivity.class);
        waitFor(() -> "5000".equals(text(exchange, R.id.user_jifen)));
        EditText amount = exchange.findViewById(R.id.mach_card_number);
        View submit = exchange.findViewById(R.id.main_submit_btn);

        // Each submit checks a different rule. An empty field fails the format check, 5001 is one
        // above the 5000 available, and "05" is refused for its leading zero even though it is
        // numerically 5.
        click(submit);
        assertEquals("* 请填写正确的积分数值", text(exchange, R.id.user_charge_error));
        amount.setText("5001");
        click(submit);
        assertEquals("* 已超过可兑换积分", text(exchange, R.id.user_charge_error));
        amount.setText("05");
        click(submit);
        assertEquals("* 积分数值必须为大于0整数", text(exchange, R.id.user_charge_error));

        // A lone "0" is cleared from the field at once. Since no submit ever passed, no activity
        // was started at any point in the test.
        amount.setText("0");
        assertEquals("", amount.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void alliancePagesListTheMembersAndShowOne() {
        // No login is set first, so the alliance pages load without a user.
        MainActivity mine = openMine();
        ALIDDFukutaAllianceInActivity alliance = tapTo(mine.findViewById(R.id.main_about_id),
                ALIDDFukutaAllianceInActivity.class);
        RecyclerView list = alliance.findViewById(R.id.alliance_rc);
        // Waits for exactly three rows, so an extra row would keep the wait from ending.
        waitFor(() -> rows(list) == 3);
        assertEquals("绿野食品有限公司", rowText(list, 1, R.id.text));

        click(row(list, 1).findViewById(R.id.alliance_one));
        Intent intent = started();
        // The large image address is the server property plus a fixed path for the second alliance
        // entry.
        assertEquals(System.getProperty(RetrofitUtilsFactory.SERVER_PROPERTY) + "/img/alliance2.png", intent.getStringExtra("imgBig"));
        ALIDDFukutaAllianceContextActivity page = open(ALIDDFukutaAllianceContextActivity.class, intent);
        assertEquals("绿野食品有限公司", text(page, R.id.alliance_title));
    }

    @Test
    public void myQrPageShowsTheInviteCode() {
        loginUser1();
        ALIDDHeadCodeActivity code = tapTo(openMine().findViewById(R.id.main_code_id), ALIDDHeadCodeActivity.class);
        // Passes once the page shows user 1's invite code from the reply.
        waitFor(() -> "100001".equals(text(code, R.id.code_text)));
    }
}
