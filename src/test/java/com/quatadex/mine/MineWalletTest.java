/*
 * Tests the wallet screens. openWallet taps the wallet icon and waits until the balance has
 * loaded, and recharge fills in the card number and code on the recharge screen and submits. The
 * success test raises user 1's balance from 200.00 to 300.00 and then reads the record list. The
 * checks test walks through each rejection (local for empty fields, from the server for unknown
 * cards, wrong codes and used cards) and proves the balance did not change.
 */
package com.quatadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.main.recharge.ALIDDMMineMachineActivity;
import com.quatadex.view.activity.main.recharge.ALIDDMMineMachineRecordActivity;
import com.quatadex.view.activity.main.recharge.ALIDDMMineMoneyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Wallet: balance, recharge with a card the server holds, and the recharge record.
 */
public class MineWalletTest extends MineTestBase {

    private ALIDDMMineMoneyActivity openWallet(MainActivity mine) {
        ALIDDMMineMoneyActivity wallet = tapTo(mine.findViewById(R.id.main_wallet_id), ALIDDMMineMoneyActivity.class);
        // A balance still at 0.00 means the call has not answered yet; user 1 holds 200, so the
        // wait ends once the balance loads.
        waitFor(() -> !"0.00".equals(text(wallet, R.id.money_blance)));
        return wallet;
    }

    private static void recharge(ALIDDMMineMachineActivity machine, String card, String code) {
        ((EditText) machine.findViewById(R.id.mach_card_number)).setText(card);
        ((EditText) machine.findViewById(R.id.mach_up_code)).setText(code);
        // Resetting toasts makes each toast check see only the message from this submit.
        ShadowToast.reset();
        click(machine.findViewById(R.id.mach_top_btn));
    }

    @Test
    public void rechargeWithACardRaisesTheBalanceAndIsRecorded() {
        loginUser1();
        ALIDDMMineMoneyActivity wallet = openWallet(openMine());
        assertEquals("200.00", text(wallet, R.id.money_blance));

        ALIDDMMineMachineActivity machine = tapTo(wallet.findViewById(R.id.money_machine), ALIDDMMineMachineActivity.class);
        recharge(machine, "RC100001", "111111");
        waitFor(machine::isFinishing);
        assertEquals("充值成功", toast());
        // Card RC100001 adds 100, taking 200.00 to 300.00, which the wallet shows after the
        // recharge screen finishes.
        waitFor(() -> "300.00".equals(text(wallet, R.id.money_blance)));

        ALIDDMMineMachineRecordActivity record = tapTo(wallet.findViewById(R.id.money_machine_record),
                ALIDDMMineMachineRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.record_rc);
        // Two records are expected: the new one first, then an older one on RC100009, the card
        // that the checks test finds already used.
        waitFor(() -> rows(list) == 2);
        assertEquals("卡号：RC100001", rowText(list, 0, R.id.record_card_sn));
        assertEquals("¥100.00", rowText(list, 0, R.id.record_amount));
        assertEquals("卡号：RC100009", rowText(list, 1, R.id.record_card_sn));
    }

    @Test
    public void rechargeChecksCardNumberCodeAndTheServersCards() {
        loginUser1();
        MainActivity mine = openMine();
        ALIDDMMineMoneyActivity wallet = openWallet(mine);
        ALIDDMMineMachineActivity machine = tapTo(wallet.findViewById(R.id.money_machine), ALIDDMMineMachineActivity.class);

        // A blank card number and an empty code are refused on the screen itself, so their toasts
        // are read without waiting; the server's refusals below are awaited.
        recharge(machine, " ", "111111");
        assertEquals("充值卡号不能为空", toast());
        recharge(machine, "RC100001", "");
        assertEquals("充值码不能为空", toast());

        recharge(machine, "RC999999", "111111");
        waitFor(() -> "充值卡号不存在".equals(toast()));
        recharge(machine, "RC100002", "000000");
        waitFor(() -> "充值码错误".equals(toast()));
        recharge(machine, "RC100009", "999999");
        // A used card is reported in a dialog rather than a toast.
        waitFor(() -> "该充值卡已使用".equals(dialogText()));

        assertFalse(machine.isFinishing());
        // A new wallet screen still shows 200.00, proving that no failed attempt changed the
        // balance.
        assertEquals("200.00", text(openWallet(mine), R.id.money_blance));
    }
}
