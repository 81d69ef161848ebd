/*
 * Collects a dealer type, a user name and a password pair, checking them in a fixed order and
 * showing a toast for the first failure. The spinner lists a placeholder plus four city names. Its
 * selection callback stores the chosen text in cityName, which the register button's listener then
 * tests. Two eye icons switch each password field between masked and plain text, tracked by p1 and
 * p2. On success the only action is a toast showing the chosen type.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class DealerRegPrefaceActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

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
    @BindView(R.id.spDwon)
    Spinner spDwon;
    /**
     * Backing data for the spinner; index 0 is the placeholder prompt.
     */
    private List<String> list;
    private ArrayAdapter<String> adapter;
    /**
     * Text of the current spinner selection; written only by onItemSelected and read by the
     * register listener.
     */
    private String cityName;
    /**
     * 0 means regPwd is masked, 1 means its text is shown.
     */
    private int p1 = 0;
    /**
     * Same convention as p1, for regAgainPwd.
     */
    private int p2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_reg_preface);
        // Binding comes before onclick and spnner, which use the bound views.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();
        onclick();
        spnner();
    }

    private void spnner() {
        //      下拉列表框
        list = new ArrayList<String>();
        //      下拉列表框的文字
        list.add("选择经销商类型");
        list.add("北京");
        list.add("上海");
        list.add("广州");
        list.add("深圳");
        //      适配器
        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        //      设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        //      加载适配器
        spDwon.setAdapter(adapter);
        spDwon.setOnItemSelectedListener(this);
    }

    /**
     * Shrinks the selected row's text to 12 and records the selected string; the cast relies on
     * simple_spinner_item being a TextView.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view).setTextSize(12.0f);
        //这是拿到的是数据
        cityName = adapter.getItem(position);
    }

    /**
     * Leaves cityName at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void onclick() {
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userName = regUserName.getText().toString();
                String pwd = regPwd.getText().toString();
                String againPwd = regAgainPwd.getText().toString();
                // The placeholder is rejected first, and the remaining checks stop at the first
                // empty or invalid field.
                if ("选择经销商类型".equals(cityName)) {
                    ToastUtil.show(DealerRegPrefaceActivity.this, "请选择经销商类型", 600);

                } else if ("".equals(userName)) {
                    ToastUtil.show(DealerRegPrefaceActivity.this, "用户名不能为空", 600);

                } else if ("".equals(pwd)) {
                    ToastUtil.show(DealerRegPrefaceActivity.this, R.string.pwd_empty, 600);

                } else if ("".equals(againPwd)) {
                    ToastUtil.show(DealerRegPrefaceActivity.this, R.string.pwd_empty, 600);
                } else if (pwd.length() <= 5) {
                    ToastUtil.show(DealerRegPrefaceActivity.this, "请设置6-20位密码", 600);
                } else if (!againPwd.equals(pwd)) {
                    ToastUtil.show(DealerRegPrefaceActivity.this, R.string.two_pwd_wrong, 600);

                } else {
                    // Success shows the chosen type's text and nothing more.
                    ToastUtil.show(DealerRegPrefaceActivity.this, cityName, 600);
                }
            }
        });
    }

    /**
     * Net effect: translucent status bar cleared, system bar background drawing enabled, and a
     * white status bar.
     */
    private void window() {
        Window window = this.getWindow();
        //设置半透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个flag才能设置状态栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏背景颜色
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @OnClick({R.id.reg_close, R.id.reg_pwd1, R.id.reg_pwd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.reg_pwd1:
                //切换密码显示/隐藏
                if (p1 == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    regPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    p1 = 1;
                } else if (p1 == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    regPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p1 = 0;
                }
                // Puts the cursor at the end after the transformation changes; an empty field gets
                // position 0.
                regPwd.setSelection(TextUtils.isEmpty(regPwd.getText()) ? 0 : regPwd.length());
                break;
            case R.id.reg_pwd2:
                //切换密码显示/隐藏
                if (p2 == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    p2 = 1;
                } else if (p2 == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    p2 = 0;
                }
                // Same cursor placement for the confirmation field.
                regAgainPwd.setSelection(TextUtils.isEmpty(regAgainPwd.getText()) ? 0 : regAgainPwd.length());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu has no entries.
        return true;
    }
}
