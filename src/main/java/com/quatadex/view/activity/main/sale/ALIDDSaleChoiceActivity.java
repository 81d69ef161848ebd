/*
 * Offers three after-sale types and forwards the chosen one. initIntent reads the order and goods
 * ids, initView publishes the instance, and each type row calls startApply with its code and
 * label. The back row just finishes the screen.
 */
package com.quatadex.view.activity.main.sale;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.activity.base.BaseNewActivity;

/**
 * Describe : 售后类型选择
 * Sits between the after-sale list and ALIDDSaleApplyActivity: the user picks return (退货,
 * back_type "1"), exchange (换货, "2") or repair (维修, any other value; "3" here), and the apply
 * screen is started with order_id, good_id, back_type and title. The apply screen finishes this
 * one through instance once its submit succeeds.
 */
public class ALIDDSaleChoiceActivity extends BaseNewActivity {

    /**
     * Set in initView and replaced by each new instance. It holds the latest screen so that screen
     * can be finished from elsewhere.
     */
    public static ALIDDSaleChoiceActivity instance;

    private String order_id;
    private String goods_id;

    @Override
    public int initLayout() {
        return R.layout.activity_aliddsale_choice;
    }

    @Override
    public void initIntent() {
        // Either id is null when the starter left it out, and a null id is forwarded as null.
        order_id = getIntent().getStringExtra("order_id");
        // The goods id arrives and leaves under the extra key good_id.
        goods_id = getIntent().getStringExtra("good_id");
    }

    @Override
    public void initView() {
        instance = this;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBar() {

    }

    @OnClick({R.id.choice_back, R.id.choice_tuihuo, R.id.choice_huanhuo, R.id.choice_weixiu})
    public void onViewClicked(View view) {
        // Ids other than the four bound ones fall through with no effect.
        switch (view.getId()) {
            case R.id.choice_back:
                finish();
                break;
            case R.id.choice_tuihuo://退货
                startApply("1", "退货");
                break;
            case R.id.choice_huanhuo://换货
                startApply("2", "换货");
                break;
            case R.id.choice_weixiu://维修
                startApply("3", "维修");
                break;
        }
    }

    /**
     * Copies the two ids unchanged and adds the type code and its label. This screen stays on the
     * back stack beneath the apply screen.
     */
    private void startApply(String back_type, String title) {
        Intent intent = new Intent(ALIDDSaleChoiceActivity.this, ALIDDSaleApplyActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("good_id", goods_id);
        intent.putExtra("back_type", back_type);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
