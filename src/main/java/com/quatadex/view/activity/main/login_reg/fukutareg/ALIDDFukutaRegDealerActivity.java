/*
 * Collects a dealer type and a dealer name to finish registration, then logs the new account in
 * automatically and stores its profile. Dealer types are fetched first, and only then is the
 * picker enabled; the picked index in option later selects the dealer id from listString. Each
 * success callback starts the next request in turn: name check, registration, token, login, then
 * address lookup. The chain ends by finishing the earlier login and registration screens through
 * their static instance fields and opening the success screen. Shared settings in PingApplication
 * carry the session id, token and user data between steps.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.ILoginRegView;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainDealerTypeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.LoginRegPresenter;
import com.quatadex.retrofitContral.presenter.mine.MineAddressPresenter;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ALIDDFukutaRegDealerActivity extends BaseNewActivity implements ILoginRegView, ITokenView, IMineRessView {

    @BindView(R.id.dealer_text)
    EditText dealerText;
    @BindView(R.id.dealer_error_text)
    TextView dealerErrorText;
    @BindView(R.id.dealer_btn_one)
    Button dealerBtnOne;
    @BindView(R.id.dealer_img)
    ImageView dealerImg;
    @BindView(R.id.dealer_dealer)
    TextView dealerDealer;
    /**
     * Extras read from the launching Intent in initData and reused through the whole chain:
     * user_mobile and password for registration, token and login, and istype for registration and
     * the success screen.
     */
    private String user_mobile;
    private String istype;
    private String password;
    private ApiService apiService;
    /**
     * listString holds the fetched dealer type records and listType holds their names in the same
     * order, so one picker index fits both lists.
     */
    private List<MainDealerTypeBean> listString = new ArrayList<>();
    private List<String> listType = new ArrayList<>();
    /**
     * Index of the last picked dealer type. It starts at 0 and serves both as the picker's initial
     * selection and as the index into listString when registering.
     */
    private int option = 0;

    private LoginRegPresenter loginRegPresenter;
    private TokenPresenter tokenPresenter;
    private MineAddressPresenter mineAddressPresenter;

    public static ALIDDFukutaRegDealerActivity instance;

    @Override
    public void initData() {
        Intent intent = getIntent();
        user_mobile = intent.getStringExtra("user_mobile");
        istype = intent.getStringExtra("istype");
        password = intent.getStringExtra("password");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_aliddfukuta_reg_dealer;
    }

    @Override
    public void initView() {
        instance = this;
        // Each presenter takes this activity as its view, so its results arrive through the
        // callback methods below.
        loginRegPresenter = new LoginRegPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        mineAddressPresenter = new MineAddressPresenter(this);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initListener() {
        onclick();
        spnner();
    }

    private void spnner() {
        //加载经销商类型
        apiService = RetrofitUtilsFukuta.getRetrofits("https://api.shop.example/").
                create(ApiService.class);
        // APP_VERSION from the shared settings, or an empty string if it was never saved, is sent
        // with the dealer type request.
        final String sp = PingApplication.sp.getString("APP_VERSION", "");
        apiService.getDealerType(sp, getDealerTypeParm()).enqueue(new BaseCallback<List<MainDealerTypeBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<MainDealerTypeBean>> body) {
                // The lists are refilled only when errorid is "0000". Any other reply leaves them
                // as they were and leaves dealerImg without this listener.
                if ("0000".equals(body.getErrorid())) {
                    listType.clear();
                    listString.clear();
                    listString.addAll(body.getVdata());
                    for (int i = 0;i<body.getVdata().size();i++){
                        listType.add(body.getVdata().get(i).getDealers_name());
                    }
                    // The listener is attached only after the lists are filled, so the picker
                    // cannot open before the data arrives.
                    dealerImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selsctExpressage();
                        }
                    });
                }
            }
        });
    }

    private void selsctExpressage() {
        //选择弹框
        final OptionsPickerView pickerView = new OptionsPickerView(this);
        // The picker gets its own copy of the names, and the callback reads from that same copy,
        // so the chosen text matches what was shown.
        final ArrayList<String> lists = new ArrayList<>();
        lists.addAll(listType);
        pickerView.setPicker(lists);
        pickerView.setSelectOptions(option);
        pickerView.setTitle("选择经销商类型");
        pickerView.setTitleSize(16);
        pickerView.setTitleColor(ContextCompat.getColor(this, R.color.gray_333333));
        pickerView.setCancelTextSize(16);
        pickerView.setSubmitTextSize(16);
        pickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                String tx = lists.get(options1);
                // Remembering the index makes the next opening start on the same entry. It also
                // tells isDealerNameSuccess which dealer id to send.
                option = options1;
                dealerDealer.setText("" + tx);
            }
        });
        pickerView.show();
    }

    public RequestBody getDealerTypeParm() {
        // The dealer type request needs no form fields, so it carries an empty form-encoded body.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
    }


    private void onclick() {
        dealerBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the label still shows the prompt text, no type has been picked. Picking a
                // type replaces that text with the chosen name.
                if ("请选择经销商类型".equals(dealerDealer.getText().toString())){
                    dealerErrorText.setVisibility(View.VISIBLE);
                    dealerErrorText.setText("* 请选择经销商类型");
                }else if ("".equals(dealerText.getText().toString().trim())) {
                    dealerErrorText.setVisibility(View.VISIBLE);
                    dealerErrorText.setText("* 请输入用户名");
                } else if (!isPassword(dealerText.getText().toString().trim())) {
                    dealerErrorText.setVisibility(View.VISIBLE);
                    dealerErrorText.setText("* 请输入10位数字或字母");
                } else {
                    dealerErrorText.setVisibility(View.GONE);
                    // The name is checked with a fixed SDYX prefix, so input AB12 is sent as
                    // SDYXAB12; registration later sends the unprefixed text. The loading dialog
                    // stays up until a later callback closes it.
                    loginRegPresenter.getDealerName(ALIDDFukutaRegDealerActivity.this, "SDYX"+dealerText.getText().toString());
                    showLoadingDialog();
                }
            }
        });
    }

    /**
     * Matches zero to ten ASCII letters or digits and nothing else. The empty case is already
     * caught by the check before it.
     */
    public static final String REGEX_PASSWORD = "^[a-zA-Z0-9]{0,10}$"; //数字和字母的组合
    public static boolean isPassword(String passWord) {
        return Pattern.matches(REGEX_PASSWORD, passWord);
    }

    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void LoginSuccess(MineLoginBean body) {
        // Codes 10001 and 10002, and any code not listed, only show code_name. Only 10000 saves
        // the profile and continues the chain.
        if (body != null) {
            dismissLoadingDialog();
            String code_name = body.getCode_name();
            int code = body.getCode();
            if (code == 10001) {
                ToastUtil.show(this, code_name, 600);
            } else if (code == 10002) {
                ToastUtil.show(this, code_name, 600);
            } else if (code == 10000) {
                MineLoginBean.DataBean data = body.getData();

                //保存自己的信息
                PingApplication.edit.putString("rank_name", data.getRank_name());
                PingApplication.edit.putBoolean("state", true);
                PingApplication.edit.putString("id", data.getId());
                PingApplication.edit.putString("name", data.getName());
                PingApplication.edit.putString("dearler_phone", data.getMobile_phone());
                PingApplication.edit.commit();
                // Loads the user's addresses. The reply arrives in onSelSuccess, which ends the
                // chain.
                mineAddressPresenter.getSelAddress(data.getId() + "");
            } else {
                dismissLoadingDialog();
                ToastUtil.show(this, code_name, 600);
            }
        }
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void SendSuccess(SendDomeBean body) {

    }

    @Override
    public void LoginFailed(Throwable body) {
        // Any failed login or registration request closes the loading dialog and shows the generic
        // server error.
        dismissLoadingDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {
        // IS_STATUS and IS_TYPEQIYE are stored as text before the token request. For any errorid
        // other than "0000", nothing further is requested.
        if ("0000".equals(body.getErrorid())) {

            //储存经销商状态
            PingApplication.edit.putString("IS_STATUS", "" + body.getVdata().getIs_status());
            PingApplication.edit.putString("IS_TYPEQIYE", "" + body.getVdata().getType());
            PingApplication.edit.commit();
            //自动登录
            tokenPresenter.getToken(user_mobile, password, "YOUR_TOKEN_KEY");

        }
    }


    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> body) {
        if ("0000".equals(body.getErrorid())){
            //请求注册
            loginRegPresenter.getFukutaReg(this, user_mobile, istype, listString.get(option).getDealers_id()+"", "", "", password, dealerText.getText().toString());
        }
    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            // Only entries with default_address 1 are stored, and each one overwrites the same
            // keys, so the last match wins. The city string joins the province, city, district and
            // town names with no separator: A, B, C and D become ABCD.
            if (body.getStatus().getSucceed() == 1) {
                for (int i = 0; i < body.getData().size(); i++) {
                    if (body.getData().get(i).getDefault_address() == 1) {
                        PingApplication.edit.putString("spUserName", body.getData().get(i).getConsignee());
                        PingApplication.edit.putString("spUserPhone", body.getData().get(i).getMobile());
                        PingApplication.edit.putString("spUserCity", body.getData().get(i).getProvince_name() +
                                body.getData().get(i).getCity_name() + body.getData().get(i).getDistrict_name() + body.getData().get(i).getTown_name());
                        PingApplication.edit.putString("spUserAddress", body.getData().get(i).getAddress());
                        PingApplication.edit.putString("spUserProvinceId", body.getData().get(i).getProvince_id());
                        PingApplication.edit.putString("spUserCityId", body.getData().get(i).getCity_id());
                        PingApplication.edit.putString("spUserDistrictId", body.getData().get(i).getDistrict_id());
                        PingApplication.edit.putString("spUserTownId", body.getData().get(i).getTown_id());
                        PingApplication.edit.commit();
                    }
                }
            }
            // Whether or not any address matched, the earlier login and registration screens are
            // finished through their static instance fields, and then this one finishes before the
            // success screen starts.
            if (ALIDDMMineloginActivity.instance != null) ALIDDMMineloginActivity.instance.finish();
            if (ALIDDFukutaRegMoblieActivity.instance != null) ALIDDFukutaRegMoblieActivity.instance.finish();
            if (ALIDDFukutaRegCodeActivity.instance != null) ALIDDFukutaRegCodeActivity.instance.finish();
            if (ALIDDFukutaRegPasswordActivity.instance != null) ALIDDFukutaRegPasswordActivity.instance.finish();
            finish();
            // name was saved in LoginSuccess, so the success screen receives the logged-in user's
            // name, and istype is passed on as GOHOMETYPE.
            String name = PingApplication.sp.getString("name", "");
            Intent intent = new Intent(this, ALIDDFukutaRegSuccessActivity.class);
            intent.putExtra("GOHOMETYPE", istype);
            intent.putExtra("USERNAME", name);
            startActivity(intent);
        }
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            if ("0000".equals(body.getErrorid())) {
                //登录
                final String sp = PingApplication.sp.getString("session_id", "");
                // The token is the first element of vdata. It is passed straight to the login call
                // together with the saved session_id, then saved along with the phone and
                // password.
                loginRegPresenter.getLogin("", user_mobile, password, "" + body.getVdata().get(0), "" + sp);
                PingApplication.edit.putString("token", "" + body.getVdata().get(0));
                PingApplication.edit.putString("token_user_phone", user_mobile);
                PingApplication.edit.putString("token_user_password", password);
                PingApplication.edit.commit();
            } else {
                // A token reply other than "0000" closes the progress dialog and shows the
                // server's errordesc.
                MyProgressDialog.closeDialog();
                ToastUtil.show(this, body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onFailed(Throwable body) {
        // A failed token request closes the progress dialog and shows the generic server error.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

}
