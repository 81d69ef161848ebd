/*
 * Runs the second dealer registration step: the user picks a dealer type from a spinner and enters
 * a user name and a password twice. Eye icons toggle whether each password is shown. onCreate
 * binds the views, applies screen adaptation and status bar styling, wires the register button,
 * then fills the spinner. The spinner callback stores the chosen entry in cityName, which the
 * register button's checks read, and the two eye icons keep their shown or hidden state in p1 and
 * p2. When all checks pass, it logs the user name and toasts the chosen type.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/com/DealerRegPrefaceActivity")
public class DealerRegPrefaceActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.spDwon)
    Spinner spDwon;
    @BindView(R.id.reg_user_name)
    EditText regUserName;
    @BindView(R.id.reg_pwd)
    EditText regPwd;
    @BindView(R.id.reg_pwd1)
    ImageView regPwd1;
    @BindView(R.id.reg_again_pwd)
    EditText regAgainPwd;
    @BindView(R.id.reg_pwd2)
    ImageView regPwd2;
    @BindView(R.id.reg_btn)
    RelativeLayout regBtn;

    /**
     * Display state of the first password field: 0 means masked and 1 means shown. onViewClicked
     * flips it.
     */
    private int p1 = 0;
    private int p2 = 0;
    private ArrayAdapter<String> adapter;
    private List<String> list;
    /**
     * Text of the current spinner entry; it stays null until the first selection callback runs.
     */
    private String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_reg_preface);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        //loadView加载需要适配的View或ViewGroup
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();
        onclick();
        spnner();
    }

    /**
     * Entry 0 is a placeholder that the register check rejects. The same simple_spinner_item
     * layout is used for both the closed spinner and its dropdown rows.
     */
    private void spnner() {
        list = new ArrayList<>();
        list.add("选择经销商类型");
        list.add("北京");
        list.add("上海");
        list.add("广州");
        list.add("深圳");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        //设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        //加载适配器
        spDwon.setAdapter(adapter);
        spDwon.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Casts the selected row's view to TextView to shrink its text, which assumes the row
        // layout is simple_spinner_item.
        TextView tv = (TextView) view;
        tv.setTextSize(12f);    //设置大小
        cityName = adapter.getItem(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Checks run in this order: type, user name, password, confirmation, length, then match, and
     * only the first failure is toasted. If cityName is still null, it passes the type check,
     * since equals(null) returns false.
     */
    private void onclick() {
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userName = regUserName.getText().toString();
                String pwd = regPwd.getText().toString();
                String againPwd = regAgainPwd.getText().toString();
                if ("选择经销商类型".equals(cityName)) {
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            "请选择经销商类型", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if ("".equals(userName)) {
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            "用户名不能为空", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if ("".equals(pwd)) {
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            "登录密码不能为空", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if ("".equals(againPwd)) {
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            "再次输入密码不能为空", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if (!(pwd.length() > 5)) {
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            "请设置6-20位密码", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if (!againPwd.equals(pwd)) {
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            "两次输入密码不一致", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else {
                    //注册啊
                    Log.i("regzhuce", userName);
                    // Shown centred with the standard toast duration rather than through ShowAll.
                    Toast toast = Toast.makeText(DealerRegPrefaceActivity.this,
                            cityName, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no items are added.
        return true;
    }


    private void window() {
        Window window = this.getWindow();
        //透明的效果
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏为白色
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @OnClick({R.id.reg_close, R.id.reg_pwd1, R.id.reg_pwd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            // Switches between plain and masked display and swaps the eye icon to match.
            case R.id.reg_pwd1:
                if (p1 == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    regPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p1 = 1;
                } else if (p1 == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    regPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p1 = 0;
                }
                // Puts the cursor at the end of the text, or at position 0 when the field is
                // empty.
                regPwd.setSelection(TextUtils.isEmpty(regPwd.getText()) ? 0 : regPwd.length());
                break;
            case R.id.reg_pwd2:
                // Same toggle for the confirmation field, with its state tracked separately in p2.
                if (p2 == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p2 = 1;
                } else if (p2 == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    p2 = 0;
                }
                regAgainPwd.setSelection(TextUtils.isEmpty(regAgainPwd.getText()) ? 0 : regAgainPwd.length());

                break;
        }
    }
}
