/*
 * Edits an existing delivery address: onCreate loads the address id, contact fields and region ids
 * from the launching Intent into the form. Tapping the region row opens Mine_Province_Activity,
 * and its result replaces the region ids and text. The save button checks the fields in a fixed
 * order and sends the update through MineAddressPresenter. The presenter calls back through the
 * IMineRessView methods, and only onUpdataSuccess and onFailed act. A progress dialog is shown
 * from the moment the request is sent until one of those two callbacks closes it.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.IMineRessView;
import com.quatadex.R;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.presenter.MineAddressPresenter;
import com.quatadex.view.activity.province.Mine_Province_Activity;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Pattern;

/**
 * Of the IMineRessView callbacks, only onUpdataSuccess and onFailed do anything here; the
 * province, select, add, delete and default callbacks are left empty because this screen sends
 * only update requests.
 */
public class Mine_Updata_Address_Activity extends AppCompatActivity implements IMineRessView {

    /**
     * 收货人
     */
    @BindView(R.id.add_name)
    EditText addName;
    /**
     * 收获电话
     */
    @BindView(R.id.add_phone)
    EditText addPhone;
    /**
     * 选择区域
     */
    @BindView(R.id.add_city)
    TextView addCity;
    /**
     * 详细地址
     */
    @BindView(R.id.add_detail)
    EditText addDetail;
    /**
     * 完成按钮
     */
    @BindView(R.id.add_address_btn)
    Button addAddressBtn;
    /**
     * The three ids start as the Intent extras read in assignment() and are replaced only by a
     * picker result. The three names are filled only by onActivityResult, so until the user picks
     * a region they stay null, and the region text comes from the userCity extra instead.
     */
    private String city_id,city_name,pro_id,pro_name,dis_id,dis_name,addressId;
    //手机号正确格式
    public static final String PHONE_PATTERN="^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    /**
     * Created in onCreate with this activity as its view, so its results arrive through the
     * callback methods below.
     */
    private MineAddressPresenter mineAddressPresenter;
    @BindView(R.id.rl4)
    RelativeLayout rl4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__updata__address_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable before the alpha is
        // set to fully opaque, so other users of the same drawable are not changed.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must run after setContentView and before assignment() and onclick(), because both use
        // the @BindView fields, which are null until binding.
        ButterKnife.bind(this);
        mineAddressPresenter=new MineAddressPresenter(this);
        assignment();
        onclick();
    }

    private void onclick() {
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the only one onActivityResult accepts, so the picker result is
                // matched by this value.
                Intent intent=new Intent(Mine_Updata_Address_Activity.this, Mine_Province_Activity.class);
                startActivityForResult(intent,1);
            }
        });
        //只能输入数字的EditText
        addPhone.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Only the ten digits are accepted, so spaces, '+' and '-' cannot be typed, while
                // getInputType still asks for the phone keypad.
                char [] numberChars ={'1','2','3','4','5','6','7','8','9','0'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_PHONE;
            }
        });
        addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order (name, phone format, region text, detail) and only the
                // first failure shows its toast; the request is sent only when all four pass.
                String userName=addName.getText().toString();
                String userPhone=addPhone.getText().toString();
                String userAddress=addDetail.getText().toString();
                String userCity=addCity.getText().toString();
                if ("".equals(userName)){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Address_Activity.this, R.string.updata_name_empty, Toast.LENGTH_LONG),600);
                }else if (!isMatchered(PHONE_PATTERN,userPhone)){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Address_Activity.this, R.string.phone_fomat, Toast.LENGTH_LONG),600);
                }else if ("".equals(userCity)){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Address_Activity.this, R.string.updata_city_empty, Toast.LENGTH_LONG),600);
                }else if ("".equals(userAddress)){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Address_Activity.this, R.string.updata_address_empty, Toast.LENGTH_LONG),600);
                }else {
                    // The ids sent are those from the last picker result or, if the picker was
                    // never used, the ones passed in the Intent.
                    mineAddressPresenter.getUpdata(addressId, userName, pro_id, city_id, dis_id, userPhone, userAddress);
                    // The dialog is closed in onUpdataSuccess, when the bean is non-null, or in onFailed.
                    MyProgressDialog.showDialog(Mine_Updata_Address_Activity.this,"加载中...");
                }
            }
        });
    }

    /**
     * 接收返回的值
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: request code 1, the picker's result code 6, and non-null
        // data. A cancelled picker, for example from the back button, leaves the current ids and
        // text unchanged.
        if (requestCode==1&&resultCode==6&&data!=null){
            city_id=data.getStringExtra("city_id");
            city_name=data.getStringExtra("city_name");
            pro_id=data.getStringExtra("pro_id");
            pro_name=data.getStringExtra("pro_name");
            dis_id=data.getStringExtra("dis_id");
            dis_name=data.getStringExtra("dis_name");
            // The region text is the three names run together with no separator, for example "A" +
            // "B" + "C" gives "ABC".
            addCity.setText(pro_name+city_name+dis_name);
        }

    }

    /**
     * 赋值
     */
    private void assignment() {
        Intent intent=getIntent();
        // addressId is read only here and is the record id passed to getUpdata; the picker never
        // changes it.
        addressId=intent.getStringExtra("addressId");
        String userName=intent.getStringExtra("userName");
        String userPhone=intent.getStringExtra("userPhone");
        String userCity=intent.getStringExtra("userCity");
        String userAddress=intent.getStringExtra("userAddress");
        pro_id=intent.getStringExtra("pro_id");
        city_id=intent.getStringExtra("city_id");
        dis_id=intent.getStringExtra("dis_id");
        addName.setText(userName);
        addPhone.setText(userPhone);
        addCity.setText(userCity);
        addDetail.setText(userAddress);
    }
    // 验证手机格式
    public static boolean isMatchered(String REGEX, CharSequence input) {
        // The pattern is compiled on every call. Because PHONE_PATTERN is anchored with ^ and $,
        // find() succeeds only when the whole input matches. For example, "13812345678" is 13,
        // then 8, then eight digits, so it matches; a 10-digit string or an empty string does not.
        Pattern pattern = Pattern.compile(REGEX);
        if (pattern.matcher(input).find()) {
            return true;
        } else {
            return false;
        }
    }
    private void window() {
        Window window = getWindow();
        // 设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent-status flag is set and then cleared straight away, so the window ends up
        // without it and with system-bar background drawing turned on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.uodata_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onProvinceSuccess(ProvinceBean bean) {

    }

    @Override
    public void onSelSuccess(SelAddressBean bean) {

    }

    @Override
    public void onAddSuccess(AddAddressBean bean) {

    }

    @Override
    public void onDelSuccess(DelAddressBean bean) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean bean) {
       // A null bean leaves the dialog open. With a non-null bean the dialog is closed, and the
       // screen finishes only when the code is "10000"; any other code keeps the form open with no
       // message.
       if (bean!=null){
           MyProgressDialog.closeDialog();
           if ("10000".equals(bean.getCode())){
               finish();
           }
       }
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean bean) {

    }

    @Override
    public void onFailed(Throwable e) {
        // The form is kept as it is, so after the failure toast the user can press save again and
        // resend the same values.
        MyProgressDialog.closeDialog();
        ShowAll.showMyToast(Toast.makeText(Mine_Updata_Address_Activity.this, "保存失败", Toast.LENGTH_LONG),600);
    }
}
