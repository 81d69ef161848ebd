/*
 * Collects a new delivery address (name, phone, region and detail) and sends it through
 * MineAddressPresenter. The region comes back from MineProvinceActivity through onActivityResult,
 * request code 1 and result code 6. On submit the login flag from shared preferences decides
 * between opening the login screen and validating the form. If the form passes, a progress dialog
 * is shown and the presenter later calls onAddSuccess or onFailed; a successful add marks the new
 * address as default and closes the screen. The other IMineRessView callbacks do nothing here.
 */
package com.quatadex.view.activity.main.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.presenter.mine.MineAddressPresenter;
import com.quatadex.view.activity.main.address.province.MineProvinceActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加地址
 */
public class ALIDDMAddAddressActivity extends AppCompatActivity implements IMineRessView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then, so onclick
     * must run after bind.
     */
    @BindView(R.id.add_address_btn)
    Button addAddress;
    @BindView(R.id.add_name)
    EditText addName;
    @BindView(R.id.add_phone)
    EditText addPhone;
    @BindView((R.id.add_detail))
    EditText addDetail;
    @BindView(R.id.add_city)
    TextView addCity;
    @BindView(R.id.add_detail_check)
    CheckBox addDetailCheck;
    @BindView(R.id.rl4)
    RelativeLayout rlprovince;

    /**
     * The region names and ids stay null until a region is picked; submit checks only that
     * addCity's text is not empty, not the ids themselves.
     */
    private String dis_name;
    private String dis_id;
    private String town_name;
    private String town_id;
    private String city_name;
    private String city_id;
    private String pro_name;
    private String pro_id;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * User id from preferences, sent with both the add request and the follow-up default-address
     * request.
     */
    private String id;
    /**
     * Login flag; when false, submit opens the login screen instead of validating the form.
     */
    private boolean state;
    /**
     * Accepts 11 digits starting with 1 and a second digit from 3 to 9, for example "13812345678";
     * "12812345678" fails on its second digit, and ^ and $ reject any extra characters.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,6,7,8,9])\\d{9}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__address_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
        // 设置容器默认不透明度
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        ButterKnife.bind(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        // The "state" and "id" values come from shared preferences. Both are re-read in onResume.
        state = PingApplication.sp.getBoolean("state", false);
        id = PingApplication.sp.getString("id", null);
        onclick();
    }

    /**
     * 点击事件
     */
    private void onclick() {
        addDetailCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        //限制输入格式
        addPhone.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state) {
                    // Fields are checked in a fixed order (name, phone present, phone format,
                    // region, detail), and only the first failure is shown before the handler
                    // returns.
                    String consigneeName = addName.getText().toString();
                    String consigneePhone = addPhone.getText().toString();
                    String detailAddress = addDetail.getText().toString();
                    String regionText = addCity.getText().toString();
                    if ("".equals(consigneeName)) {
                        ToastUtil.show(ALIDDMAddAddressActivity.this, R.string.updata_name_empty, 600);
                    } else if ("".equals(consigneePhone)) {
                        ToastUtil.show(ALIDDMAddAddressActivity.this, R.string.phone_empty, 600);
                    } else if (!isMatchered(PHONE_PATTERN, addPhone.getText().toString())) {
                        ToastUtil.show(ALIDDMAddAddressActivity.this, R.string.phone_fomat, 600);
                    } else if ("".equals(regionText)) {
                        ToastUtil.show(ALIDDMAddAddressActivity.this, R.string.updata_city_empty, 600);
                    } else if ("".equals(detailAddress)) {
                        ToastUtil.show(ALIDDMAddAddressActivity.this, R.string.updata_address_empty, 600);
                    } else {
                        // The progress dialog is closed in onAddSuccess when the response body
                        // is non-null, or in onFailed.
                        MyProgressDialog.showDialog(ALIDDMAddAddressActivity.this, "正在加载...");
                        mineAddressPresenter.getAddAddress(id, consigneeName, pro_id, city_id, dis_id, town_id, detailAddress, consigneePhone, "");
                    }
                } else {
                    Intent loginIntent = new Intent(ALIDDMAddAddressActivity.this, ALIDDMMineloginActivity.class);
                    startActivity(loginIntent);
                }

            }
        });
        // Request code 1 is the one onActivityResult checks for the region picker.
        rlprovince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ALIDDMAddAddressActivity.this, MineProvinceActivity.class);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, or a null intent, leaves the earlier region choice
        // unchanged.
        if (requestCode == 1 && resultCode == 6) {
            if (data != null) {
                city_id = data.getStringExtra("city_id");
                city_name = data.getStringExtra("city_name");
                pro_id = data.getStringExtra("pro_id");
                pro_name = data.getStringExtra("pro_name");
                dis_id = data.getStringExtra("dis_id");
                dis_name = data.getStringExtra("dis_name");
                town_id = data.getStringExtra("town_id");
                town_name = data.getStringExtra("town_name");
                // Names are joined with no separator, and a missing extra appears as the text
                // "null".
                addCity.setText(pro_name + city_name + dis_name + town_name);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here lets a return from the login screen update state and id before the next
        // submit.
        state = PingApplication.sp.getBoolean("state", false);
        id = PingApplication.sp.getString("id", null);
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {

    }

    @Override
    public void onAddSuccess(AddAddressBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            // "0000" is the success code; any other code shows the server's errordesc.
            if ("0000".equals(body.getErrorid())) {
                ToastUtil.show(ALIDDMAddAddressActivity.this, "添加成功", 600);
                // Element 0 of vdata is sent as the new address's id to make it the default;
                // finish follows at once, and onDefaultSuccess is empty, so that reply is not
                // shown.
                mineAddressPresenter.getDefaultAddress(id, "" + body.getVdata().get(0));
                finish();
            } else {
                ToastUtil.show(ALIDDMAddAddressActivity.this, "" + body.getErrordesc(), 600);
            }
        }
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onFailed(Throwable throwable) {
        MyProgressDialog.closeDialog();
        // Concatenating with "" turns a null message into the text "null", so the toast still gets
        // a string.
        ToastUtil.show(ALIDDMAddAddressActivity.this, "" + throwable.getMessage(), 600);
    }

    /**
     * Called from onCreate before ButterKnife.bind; it only changes window flags.
     */
    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.add_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 判断输入是否匹配正则
     */

    public static boolean isMatchered(String regex , CharSequence input){
        // The regex is compiled on every call, and find looks for a match anywhere, so only
        // anchors in the pattern, like those in PHONE_PATTERN, force a full-string match.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if(matcher.find()){
            return true;
        }
        return false;
    }
}
