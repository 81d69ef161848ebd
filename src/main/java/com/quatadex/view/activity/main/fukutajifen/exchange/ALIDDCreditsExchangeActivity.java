/*
 * Lets a logged-in user turn points into balance. onResume reads the stored id and token; an empty
 * token sends the user to the login route, otherwise the screen asks MainFukutaPresenter for the
 * point total. onMyPointSuccess shows the total and the ratio, then calls submit, which adds
 * checks on the amount field and a submit handler that calls getCharge. onMyChargeSuccess opens
 * ALIDDCreditsChangeSuccessActivity, and that screen closes this one through the static instance
 * field.
 */
package com.quatadex.view.activity.main.fukutajifen.exchange;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMainFukutaView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;
import com.quatadex.retrofitContral.presenter.mine.MainFukutaPresenter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 平台积分兑换
 * 代理积分兑换
 */
public class ALIDDCreditsExchangeActivity extends AppCompatActivity implements IMainFukutaView {

    @BindView(R.id.mach_card_number)
    EditText machCardNumber;
    @BindView(R.id.main_submit_btn)
    Button mainSubmitBtn;
    @BindView(R.id.user_jifen)
    TextView userJifen;
    @BindView(R.id.user_charge_bili)
    TextView userChargeBili;
    @BindView(R.id.user_charge_error)
    TextView userChargeError;
    private int index = 1;
    private String token;
    private String id;
    private MainFukutaPresenter mainFukutaPresenter;
    /**
     * Holds the point total from the last successful points response; it stays 0 until that
     * response arrives, and the text watcher compares typed amounts against it.
     */
    private int user_jifen = 0;
    /**
     * 0 before any typing, 1 when the typed amount exceeds user_jifen, 2 when it fits; the submit
     * handler blocks only on 1.
     */
    private int editSubmit = 0;
    /**
     * Set on every onCreate so that the success screen can finish this activity.
     */
    public static ALIDDCreditsExchangeActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddcredits_exchange);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);//0~255透明度值

        mainFukutaPresenter = new MainFukutaPresenter(this);
        window();
    }

    @Override
    protected void onResume() {
        super.onResume();
        id = PingApplication.sp.getString("id", "");
        token = PingApplication.sp.getString("token", "");
        //判断是否登录
        if ("".equals(token)) {
            ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
            ToastUtil.showCenterToast(getApplicationContext().getText(R.string.token_pass));
            // Finishing removes this screen from the back stack, so coming back from login does
            // not land here.
            finish();
        } else {
            //获取积分
            mainFukutaPresenter.getMyPoint(this, id, token + "");
        }
    }

    private void submit() {
        // Each call adds one more watcher, and submit runs on every successful points response, so
        // a screen resumed several times checks the input once per watcher. The submit listener,
        // in contrast, is replaced.
        machCardNumber.addTextChangedListener(new TextWatcher() {
            private int inputNumber;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int init_start, int before, int count) {
                // Empty text skips the check and leaves editSubmit at its last value, which is why
                // the submit handler tests for emptiness first.
                if (!"".equals(machCardNumber.getText().toString())) {
                    try {
                        inputNumber = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Text that is not a valid int, such as a value beyond Integer.MAX_VALUE,
                        // counts as 999999999 and so falls into the over-limit branch.
                        inputNumber = 999999999;
                    }
                    //判断积分是否超出
                    if (inputNumber > user_jifen) {
                        userChargeError.setVisibility(View.VISIBLE);
                        userChargeError.setText("* " + "已超过可兑换积分");
                        editSubmit = 1;
                    } else {
                        editSubmit = 2;
                        userChargeError.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果只输入了0则清空
                if (s.toString().length() == 1 && "0".equals(s.toString())) {
                    // Clearing the text fires onTextChanged again with empty input, which leaves
                    // editSubmit unchanged.
                    s.clear();
                }
            }
        });
        mainSubmitBtn.setOnClickListener(new View.OnClickListener() {
            // Holds the first character of the last non-empty input; it keeps its old value when
            // the field is empty, but the empty check runs before it is used.
            private String substring;

            @Override
            public void onClick(View v) {
                if (!"".equals(machCardNumber.getText().toString().trim())) {
                    substring = machCardNumber.getText().toString().trim().substring(0, 1);
                }
                // The checks run in order: empty, over-limit, leading zero. Example: with 500
                // points, "007" passes the limit as 7 but is rejected because its first character
                // is "0".
                if ("".equals(machCardNumber.getText().toString().trim())) {
                    userChargeError.setVisibility(View.VISIBLE);
                    userChargeError.setText("* " + "请填写正确的积分数值");
                } else if (editSubmit == 1) {
                    userChargeError.setVisibility(View.VISIBLE);
                    userChargeError.setText("* " + "已超过可兑换积分");
                } else if ("0".equals(substring)) {
                    userChargeError.setVisibility(View.VISIBLE);
                    userChargeError.setText("* " + "积分数值必须为大于0整数");
                } else {
                    userChargeError.setVisibility(View.GONE);
                    //兑换积分
                    mainFukutaPresenter.getCharge(ALIDDCreditsExchangeActivity.this, id, machCardNumber.getText().toString(), token + "");
                }
            }
        });
    }

    /**
     * Returns the bottom y, in layout coordinates, of the line that holds character offset index;
     * the TextView must already be laid out, because getLayout is used directly.
     */
    private int getTextViewSelectionBottomY(TextView tv, int index) {
        Layout layout = tv.getLayout();
        Rect bounds = new Rect();
        int line = layout.getLineForOffset(index);//获取光标处的行数
        layout.getLineBounds(line, bounds);//获取相应行数的范围
        return bounds.bottom;

    }

    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMyPointSuccess(BaseResponse<MainFukutaMyPointsBean> body) {
        // Any other errorid leaves the screen unchanged and adds no listeners.
        if ("0000".equals(body.getErrorid())) {
            //兑换
            submit();
            userJifen.setText("" + body.getVdata().getIntegral());
            user_jifen = body.getVdata().getIntegral();
            userChargeBili.setText("积分与余额的兑换比例为" + body.getVdata().getScale());
        }
    }

    @Override
    public void onMyIntegalSuccess(BaseResponse<MainFukutaSubJifenBean> body) {

    }

    @Override
    public void onMySubsidiSuccess(BaseResponse<MainFukutaSubFensiBean> body) {

    }

    @Override
    public void onMyChargeSuccess(BaseResponse<MainFukutaChargeBean> body) {
        if ("0000".equals(body.getErrorid())) {
            // The success screen opens on top while this one stays open, and it later finishes
            // this one through instance.
            index = 1;
            Intent intent = new Intent(ALIDDCreditsExchangeActivity.this, ALIDDCreditsChangeSuccessActivity.class);
            intent.putExtra("USERAMOUNT", "" + body.getVdata().getAmount());
            intent.putExtra("USERINTEGRAL", "" + body.getVdata().getIntegral());
            startActivity(intent);
        }
    }

    @Override
    public void onFailed(Throwable t) {
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }
}
