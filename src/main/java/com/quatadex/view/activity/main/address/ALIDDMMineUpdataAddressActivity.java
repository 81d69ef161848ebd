/*
 * Lets the user edit one existing delivery address and send it to the server. The caller's intent
 * extras prefill the form and the region ids. Tapping the region row opens the province picker,
 * whose result replaces those ids and the region text. The save button checks the fields in order,
 * then passes them with the address id to MineAddressPresenter.getUpdata, and the presenter
 * answers through onUpdataSuccess or onFailed. A progress dialog covers the request, and both
 * callbacks close it except when onUpdataSuccess gets a null body.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Of the IMineRessView callbacks, only onUpdataSuccess and onFailed do any work on this screen;
 * the others are empty.
 */
public class ALIDDMMineUpdataAddressActivity extends AppCompatActivity implements IMineRessView {

    @BindView(R.id.add_name)
    EditText addName;
    @BindView(R.id.add_phone)
    EditText addPhone;
    @BindView(R.id.add_city)
    TextView addCity;
    @BindView(R.id.add_detail)
    EditText addDetail;
    @BindView(R.id.add_address_btn)
    Button addAddressBtn;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    /**
     * Accepts exactly 11 digits that start with 1 followed by 3 to 9: 13812345678 passes,
     * 12345678901 fails on its second digit, and a 10-digit number fails on length.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,6,7,8,9])\\d{9}$";
    /**
     * Region ids sent with the update; first set from the launch intent, then overwritten each
     * time the picker returns.
     */
    private String pro_id, city_id, dis_id, town_id;
    /**
     * Region names are filled only from the picker result and are used just to build the text
     * shown in addCity.
     */
    private String pro_name, city_name, dis_name, town_name;
    /**
     * Id of the address being edited; passed both to the update call and to the default-address
     * call after a successful save.
     */
    private String addressId;
    private MineAddressPresenter mineAddressPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__updata__address_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // Makes the window background fully opaque; mutate() keeps the change to this window's own
        // copy of the drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must run before assignment() and onclick(), because both use the bound view fields.
        ButterKnife.bind(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        assignment();
        onclick();
    }

    private void onclick() {

        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ALIDDMMineUpdataAddressActivity.this, MineProvinceActivity.class);
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(intent, 1);
            }
        });

        // Limits typing in the phone field to the digits 0-9; the pattern check on save still
        // enforces the length and the prefix.
        addPhone.setKeyListener(new NumberKeyListener() {
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }
        });

        addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = addName.getText().toString();
                String userPhone = addPhone.getText().toString();
                String userAddress = addDetail.getText().toString();
                String userCity = addCity.getText().toString();
                // The checks run in this order, and only the first failing one shows a toast; the
                // request is sent only when all four pass.
                if ("".equals(userName)) {
                    ToastUtil.show(ALIDDMMineUpdataAddressActivity.this, R.string.updata_name_empty, 600);
                } else if (!isMatchered(PHONE_PATTERN, userPhone)) {
                    ToastUtil.show(ALIDDMMineUpdataAddressActivity.this, R.string.phone_fomat, 600);
                } else if ("".equals(userCity)) {
                    ToastUtil.show(ALIDDMMineUpdataAddressActivity.this, R.string.updata_city_empty, 600);
                } else if ("".equals(userAddress)) {
                    ToastUtil.show(ALIDDMMineUpdataAddressActivity.this, R.string.updata_address_empty, 600);
                } else {
                    // The region ids are still the ones from the launch intent if the picker was
                    // never used.
                    mineAddressPresenter.getUpdata(addressId, userName, pro_id, city_id, dis_id, town_id, userPhone, userAddress);
                    // Shown after the request has started; onUpdataSuccess or onFailed closes it.
                    MyProgressDialog.showDialog(ALIDDMMineUpdataAddressActivity.this, "正在加载...");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 from the picker is accepted; any other code leaves the fields as they
        // were.
        if (requestCode == 1 && resultCode == 6) {
            if (data != null) {
                // Every id and name is replaced, so an extra the picker did not put in the result
                // becomes null here.
                city_id = data.getStringExtra("city_id");
                city_name = data.getStringExtra("city_name");
                pro_id = data.getStringExtra("pro_id");
                pro_name = data.getStringExtra("pro_name");
                dis_id = data.getStringExtra("dis_id");
                dis_name = data.getStringExtra("dis_name");
                town_id = data.getStringExtra("town_id");
                town_name = data.getStringExtra("town_name");
                // The province, city, district and town names are joined with no separator into
                // one line of text.
                addCity.setText(pro_name + city_name + dis_name + town_name);
            }
        }
    }

    /**
     * Fills the form from the launch extras. The region names are not read here, so addCity shows
     * the caller's text until the picker returns.
     */
    private void assignment() {
        Intent intent = getIntent();
        addressId = intent.getStringExtra("addressId");
        String userName = intent.getStringExtra("userName");
        String usePhone = intent.getStringExtra("userPhone");
        String userCity = intent.getStringExtra("userCity");
        String userAddress = intent.getStringExtra("userAddress");

        pro_id = intent.getStringExtra("pro_id");
        city_id = intent.getStringExtra("city_id");
        dis_id = intent.getStringExtra("dis_id");
        town_id = intent.getStringExtra("town_id");

        addName.setText(userName);
        addPhone.setText(usePhone);
        addCity.setText(userCity);
        addDetail.setText(userAddress);

    }

    /**
     * Compiles the pattern on every call; because PHONE_PATTERN is anchored with ^ and $, find()
     * succeeds only when the whole input matches.
     */
    public static boolean isMatchered(String patternStr, CharSequence input) {
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    private void window() {
        Window window = getWindow();
        // Taken together, these three calls leave the translucent status flag cleared and let the
        // window draw the system bar backgrounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * The back button closes the screen without saving anything.
     */
    @OnClick(R.id.uodata_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {
        // With a null body the progress dialog stays open and nothing else happens.
        if (body != null) {
            MyProgressDialog.closeDialog();
            String code = body.getCode();
            // Only code 10000 counts as saved: the address is then also requested as the user's
            // default, and the screen closes at once without waiting for that second response. Any
            // other code closes the dialog and keeps the screen open with no message.
            if ("10000".equals(code)) {
                String user_id = PingApplication.sp.getString("id","");
                mineAddressPresenter.getDefaultAddress(user_id, addressId);
                finish();
            }
        }
    }

    @Override
    public void onFailed(Throwable t) {
        // Closes the progress dialog and shows a short fixed toast; the form keeps its contents,
        // so the user can save again.
        MyProgressDialog.closeDialog();
        Toast.makeText(ALIDDMMineUpdataAddressActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * This callback and the ones below are part of IMineRessView but have nothing to do on this
     * screen.
     */
    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }
}
