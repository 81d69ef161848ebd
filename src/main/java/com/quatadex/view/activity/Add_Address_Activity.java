/*
 * Screen that collects a name, phone number, region and street detail and submits them as a new
 * address through MineAddressPresenter, which answers through the IMineRessView callbacks below.
 * The region is chosen on a separate screen started for result, and the province, city and
 * district ids it returns are kept in fields until submit. Submitting first checks the stored
 * login flag and sends logged-out users to the login screen. A progress dialog opens before the
 * request and is closed in onAddSuccess or onFailed, and a successful add closes this screen.
 */
package com.quatadex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.IView.IMineRessView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.presenter.MineAddressPresenter;
import com.quatadex.view.activity.login_reg.Mine_login_Activity;
import com.quatadex.view.activity.province.Mine_Province_Activity;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Pattern;

@Route(path = "/com/Add_Address_Activity")
public class Add_Address_Activity extends AppCompatActivity implements IMineRessView{

    @BindView(R.id.add_address_btn)
    Button addAddress;

    @BindView(R.id.add_name)
    EditText addName;

    @BindView(R.id.add_phone)
    EditText addPhone;

    @BindView(R.id.add_detail)
    EditText addDetail;

    @BindView(R.id.rl4)
    RelativeLayout rlprovince;

    @BindView(R.id.add_city)
    TextView addCity;

    @BindView(R.id.add_detail_check)
    CheckBox addDetailCheck;

    /**
     * Login flag read from PingApplication.sp; it is read again in onResume so that returning from
     * the login screen sees the new value.
     */
    private boolean state;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * Eleven digits: a listed three-digit prefix plus eight digits, e.g. "13812345678" matches,
     * while "12345678901" fails because "12" is not a listed prefix.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(16[0-9])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$";
    /**
     * User id from preferences, null if never stored, sent as the first argument of the add
     * request.
     */
    private String id;
    /**
     * These region fields stay null until a region is picked, and each pick overwrites all six.
     */
    private String city_id;
    private String city_name;
    private String pro_id;
    private String pro_name;
    private String dis_id;
    private String dis_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add__address_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding must follow setContentView so that the views exist, and the presenter must exist
        // before onclick() installs the submit handler that uses it.
        ButterKnife.bind(this);
        mineAddressPresenter=new MineAddressPresenter(this);
        state=PingApplication.sp.getBoolean("state",false);
        id=PingApplication.sp.getString("id",null);

        onclick();
    }

    /**
     * Wires the input filter and click handlers; onCreate calls it once, after binding.
     */
    private void onclick() {
        addDetailCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

        //设置只能输入数字
        addPhone.setKeyListener(new NumberKeyListener() {
            // Only these ten digit characters are accepted, so pasted or typed spaces, dashes and
            // '+' are dropped.
            protected char[] getAcceptedChars() {

                return new char[] {'1','2', '3', '4', '5', '6', '7', '8', '9','0'};
            }

            @Override
            public int getInputType() {
                // Asks for the phone keypad, while getAcceptedChars still filters what reaches the
                // field.
                return android.text.InputType.TYPE_CLASS_PHONE;
            }
        });

        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the flag cached at the last onCreate or onResume, not a fresh read.
                if(state){//已登录
                    String name = addName.getText().toString();
                    String phone = addPhone.getText().toString();
                    String detail = addDetail.getText().toString();
                    String city = addCity.getText().toString();

                    // Checks run in this order and only the first failure is shown; a field
                    // holding only spaces is not "" and passes.
                    if ("".equals(name)) {
                        ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, R.string.updata_name_empty, Toast.LENGTH_LONG), 600);
                    } else if ("".equals(phone)) {
                        ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, R.string.phone_empty, Toast.LENGTH_LONG), 600);
                    } else if (!isMatchered(PHONE_PATTERN, addPhone.getText().toString())) {
                        ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, R.string.phone_fomat, Toast.LENGTH_LONG), 600);
                    } else if ("".equals(city )) {
                        ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, R.string.updata_city_empty, Toast.LENGTH_LONG), 600);
                    } else if("".equals(detail)){
                        ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, R.string.updata_address_empty, Toast.LENGTH_LONG), 600);
                    }else{
                        MyProgressDialog.showDialog(Add_Address_Activity.this,"加载中...");
                        // The dialog opened here is closed by onAddSuccess or onFailed.
                        mineAddressPresenter.getAddAddress(id,name,pro_id,city_id,dis_id,detail,phone,"");
                    }

                }else{
                    Intent intent=new Intent(Add_Address_Activity.this, Mine_login_Activity.class);
                    startActivity(intent);
                }
            }
        });

        rlprovince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Add_Address_Activity.this, Mine_Province_Activity.class);
                // Request code 1 is the one onActivityResult looks for.
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 is the only one accepted; any other result, or no data, leaves the
        // previous selection unchanged.
        if(requestCode==1 && resultCode==6 && data!=null){
            city_id = data.getStringExtra("city_id");
            city_name = data.getStringExtra("city_name");
            pro_id = data.getStringExtra("pro_id");
            pro_name = data.getStringExtra("pro_name");
            dis_id = data.getStringExtra("dis_id");
            dis_name=data.getStringExtra("dis_name");
            // Names are joined with no separator, e.g. "A", "B" and "C" display as "ABC".
            addCity.setText(pro_name + city_name+dis_name);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        state=PingApplication.sp.getBoolean("state",false);

    }

    @OnClick(R.id.add_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSelSuccess(SelAddressBean selAddressBean) {

    }

    @Override
    public void onAddSuccess(AddAddressBean addAddressBean) {
        // With a null bean the dialog stays open; with any error code other than "success" the
        // dialog closes but the screen stays, with no message.
        if(addAddressBean!=null){
            MyProgressDialog.closeDialog();
            if("success".equals(addAddressBean.getStatus().getError_code())){
                ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, "添加成功", Toast.LENGTH_LONG), 600);
                finish();
            }
        }
    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean updataAddressBean) {

    }

    @Override
    public void onDelSuccess(DelAddressBean delAddressBean) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean defaultAddressBean) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean provinceBean) {

    }

    @Override
    public void onFailed(Throwable e) {
        MyProgressDialog.closeDialog();
        // Every failure reported through this callback shows the same add-failure message.
        ShowAll.showMyToast(Toast.makeText(Add_Address_Activity.this, "添加失败", Toast.LENGTH_LONG), 600);
    }

    /**
     * Compiles the regex on each call and reports whether any part of str matches.
     */
    public static boolean isMatchered(String regex, CharSequence str) {
        Pattern pattern = Pattern.compile(regex);
        // find() searches for any match, but PHONE_PATTERN is anchored with ^ and $, so here it
        // only succeeds when the whole input matches.
        if (pattern.matcher(str).find()) {
            return true;
        }
        return false;
    }
}
