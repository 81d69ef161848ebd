/*
 * Shows a paged list of after-sale orders, each with a nested list of its goods, requested through
 * SalePresenter and answered in onSaleList or onFailed. page holds the next page to request, and
 * index tells whether a response is a first load (1) or a load-more (2). searchID records that a
 * search has been run. Each path that starts a fresh request sets index and page back to 1 first:
 * start-up, pressing Enter in the search field, and resuming while the SALE_AFTER preference is
 * "1". Each goods row chooses its button styles and click targets from its back_id and is_sh
 * values.
 */
package com.quatadex.view.activity.main.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.sale.ISaleView;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleListBean;
import com.quatadex.retrofitContral.presenter.mine.sale.SalePresenter;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.bumptech.glide.Glide;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;

import java.util.List;

public class ALIDDAfterSaleActivity extends BaseNewActivity implements ISaleView {

  @BindView(R.id.mrecyclerview)
  RecyclerView mRecyclerview;
  @BindView(R.id.search_text)
  EditText searchText;

  private String user_id;
  /**
   * Next page number to request; starts at 1 and grows by one after each non-empty successful
   * response.
   */
  private int page = 1;
  /**
   * 1 means the next response replaces the list; 2 means the load-more path appends it.
   */
  private int index = 1;
  private MyLinearAdapter mAdapter;
  private SalePresenter salePresenter;
  /**
   * Set to 1 when a search is submitted and never reset, so after any search an empty first page
   * shows the no-match message.
   */
  private int searchID = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int initLayout() {
    return R.layout.activity_aliddafter_sale;
  }

  @Override
  public void initToolBar() {
  }

  @Override
  public void initData() {
  }

  @Override
  public void initView() {
    // Reads the stored user id, with an empty string when none is saved.
    user_id = PingApplication.sp.getString("id", "");

    //初始化 获取售后列表 接口
    salePresenter = new SalePresenter(this);
    // The first request asks for page 1 with the trimmed search text; onSaleList or onFailed
    // closes the loading dialog.
    salePresenter.getSaleList(this, user_id, page + "", searchText.getText().toString().trim());
    showLoadingDialog();
  }

  @Override
  public void initListener() {
    searchText.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Acts only on the key-down half of Enter, so one press sends one search instead of two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
          // 隐藏键盘
          ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
              ALIDDAfterSaleActivity.this.getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);

          //搜索逻辑
          index = 1;
          page = 1;
          // With index and page back at 1 the response rebuilds the list, and searchID = 1 lets an
          // empty result show the no-match toast.
          searchID = 1;

          showLoadingDialog();
          salePresenter.getSaleList(ALIDDAfterSaleActivity.this, user_id, page + "",
              searchText.getText().toString().trim());
        }
        // Returning false also leaves the key event to the field's default handling.
        return false;
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Only the value "1" triggers a reload from page 1; any other value, or a missing one, leaves
    // the list as it is.
    if ("1".equals(PingApplication.sp.getString("SALE_AFTER", ""))) {
      index = 1;
      page = 1;
      showLoadingDialog();
      salePresenter.getSaleList(this, user_id, page + "", searchText.getText().toString().trim());
    }
    // The flag is set back to "0" on every resume, so one refresh request causes at most one
    // reload.
    PingApplication.edit.putString("SALE_AFTER", "0");
    PingApplication.edit.commit();
  }

  @Override
  public void onSaleList(BaseResponse<List<AliddSaleListBean>> response) {
    dismissLoadingDialog();
    //获取数据成功
    if ("0000".equals(response.getErrorid())) {
      final List<AliddSaleListBean> vdata = response.getVdata();
      //数据不为空 直接处理
      if (vdata != null && vdata.size() > 0) {
        //第一次获取数据
        if (index == 1) {
          // A new adapter is built for each first-page response, starting empty with load-more on,
          // so a search or refresh replaces the old list and its load-more state.
          mAdapter = new MyLinearAdapter(this, null, true);
          LayoutInflater.from(ALIDDAfterSaleActivity.this).inflate(
              R.layout.item_live_empty_layout, (ViewGroup) mRecyclerview.getParent(), false);
          mAdapter.setLoadingView(R.layout.item_live_load_loading_layout);
          mAdapter.setLoadFailedView(R.layout.item_live_load_failed_layout);
          mAdapter.setLoadEndView(R.layout.item_live_load_end_layout);
          mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
              // Marks the coming response as an append; page already points to the next page
              // because it was advanced after the previous response.
              index = 2;

              salePresenter.getSaleList(ALIDDAfterSaleActivity.this, user_id, page + "",
                  searchText.getText().toString().trim());
            }
          });

          mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
          mRecyclerview.setAdapter(mAdapter);
          mAdapter.setNewData(vdata);
          // After the first page arrives page becomes 2, so the first load-more asks for "2", the
          // next for "3", and so on.
          page = page + 1;
        } else {
          // Page advances only after data arrives, so a failed or empty load-more asks for the
          // same page again.
          mAdapter.setLoadMoreData(vdata);
          page = page + 1;
        }
      } else {
        //数据为空
        if (index == 1 && searchID == 1) {
          ToastUtil.showCenterToast("没有搜索到您输入的订单信息!");
        } else if (index == 1) {
          ToastUtil.showCenterToast("您还没有售后的订单哦!");
        } else {
          // An empty load-more page tells the adapter there is nothing more to load.
          mAdapter.loadEnd();
        }
      }
    }
  }

  @Override
  public void onFailed(Throwable t) {
    dismissLoadingDialog();
    // A failed first load shows the error text as a toast; a null message becomes the text "null"
    // through the string concatenation.
    if (index == 1) {
      ToastUtil.showCenterToast(t.getMessage() + "");
    } else {
      // A failed load-more is shown in the adapter's failed footer instead.
      mAdapter.loadFailed();
    }
  }

  /**
   * Outer list adapter with one row per order, each row holding its own goods list.
   */
  public class MyLinearAdapter extends CommonBaseAdapter<AliddSaleListBean> {

    public MyLinearAdapter(Context context, List<AliddSaleListBean> datas, boolean isOpenLoadMore) {
      super(context, datas, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
      return R.layout.item_live_sale_list;
    }

    @Override
    protected void convert(ViewHolder holder, AliddSaleListBean data, int position) {
      holder.setText(R.id.alidd_manage, data.getStore());
      RecyclerView mine_order_rc = holder.getView(R.id.mine_order_rc);
      // A fresh goods adapter is built each time a row is bound, with load-more off and this
      // order's id passed in for the apply screen.
      MyGirdAdapter mGirdAdapter =
          new MyGirdAdapter(ALIDDAfterSaleActivity.this, null, false, data.getOrder_id());
      LayoutInflater.from(ALIDDAfterSaleActivity.this).inflate(
          R.layout.item_live_empty_layout, (ViewGroup) mine_order_rc.getParent(), false);
      mGirdAdapter.setLoadingView(R.layout.item_live_load_loading_layout);
      mGirdAdapter.setLoadFailedView(R.layout.item_live_load_failed_layout);
      mGirdAdapter.setLoadEndView(R.layout.item_live_load_end_layout);

      mine_order_rc.setLayoutManager(new LinearLayoutManager(ALIDDAfterSaleActivity.this));
      mine_order_rc.setAdapter(mGirdAdapter);
      // Goods are set in a single call; the nested list never pages.
      mGirdAdapter.setNewData(data.getGoods_list());
    }
  }

  /**
   * Inner adapter for the goods of one order; name holds that order's id.
   */
  public class MyGirdAdapter extends CommonBaseAdapter<AliddSaleListBean.GoodsListBean> {

    private String name;
    /**
     * Last computed action: 1 opens ALIDDSaleChoiceActivity, 2 opens ALIDDSaleAuditActivity, 5
     * does nothing. It is shared by all rows of this adapter.
     */
    private int indexType = 0;

    public MyGirdAdapter(Context context, List<AliddSaleListBean.GoodsListBean> datas,
        boolean isOpenLoadMore, String name) {
      super(context, datas, isOpenLoadMore);
      this.name = name;
    }

    @Override
    protected int getItemLayoutId() {
      return R.layout.item_live_sale_two_list;
    }

    @Override
    protected void convert(ViewHolder holder, final AliddSaleListBean.GoodsListBean data,
        int position) {
      final ImageView view = holder.getView(R.id.img);
      // The logo square is shown while the thumbnail loads and if it fails to load.
      Glide.with(ALIDDAfterSaleActivity.this)
          .load(data.getGoods_thumb())
          .placeholder(R.mipmap.icon_logo_error_square)
          .error(R.mipmap.icon_logo_error_square)
          .into(view);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
      holder.setText(R.id.goods_name, data.getGoods_name());
      holder.setText(R.id.goods_num, "数量:" + data.getGoods_number());

      final TextView view1 = holder.getView(R.id.goods_type);
      final Button view2 = holder.getView(R.id.sale_btn_1);
      final Button view3 = holder.getView(R.id.sale_btn_2);

      // Status text and each button are shown only when their text is non-empty. Otherwise they
      // are hidden, so a recycled row does not keep the previous row's visibility.
      if (!TextUtils.isEmpty(data.getStatus_back())) {
        view1.setVisibility(View.VISIBLE);
        view1.setText(data.getStatus_back());
      } else {
        view1.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(data.getBtn1())) {
        view2.setVisibility(View.VISIBLE);
        view2.setText(data.getBtn1());
      } else {
        view2.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(data.getBtn2())) {
        view3.setVisibility(View.VISIBLE);
        view3.setText(data.getBtn2());
      } else {
        view3.setVisibility(View.GONE);
      }

      // back_id "0" with is_sh "1" gives type 1 and a red first button when it is the only one.
      // back_id "0" with any other is_sh gives type 5 and greys the last visible button. For
      // example, btn1 set and btn2 empty greys view2. Any other back_id gives type 2 and styles
      // the buttons by their labels.
      switch (data.getBack_id()) {
        case "0":
          switch (data.getIs_sh()) {
            case "1":
              indexType = 1;
              if (TextUtils.isEmpty(data.getBtn2())) {
                view2.setTextColor(
                    ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.text_Jrfq));
                view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                    R.drawable.mine_order_bg_btn_red));
              }
              break;
            default:
              indexType = 5;
              if (TextUtils.isEmpty(data.getBtn2())) {
                view2.setTextColor(
                    ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_B5B5B6));
                view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                    R.drawable.mine_order_sale_gray_no));
              } else {
                view3.setTextColor(
                    ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_B5B5B6));
                view3.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                    R.drawable.mine_order_sale_gray_no));
              }
              break;
          }

          break;
        default:
          indexType = 2;
          // With btn2 empty only btn1's label decides: 查询详情 gives the plain grey style, 取消 starts
          // red and is then set to grey, and any other label stays red.
          if (TextUtils.isEmpty(data.getBtn2())) {
            if (!"查询详情".equals(data.getBtn2()) && !data.getBtn1()
                .equals("查询详情")) {

              view2.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.text_Jrfq));
              view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn_red));
            } else {
              view2.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_333));
              view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn));
              view3.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_333));
              view3.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn));
            }

            if ("取消".equals(data.getBtn2()) || data.getBtn1()
                .equals("取消")) {
              view2.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_333));
              view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn));
            }
          } else {
            // With both buttons present, the first turns red unless either label is 查询详情, in which
            // case only the second gets the plain style; a 取消 on either button then makes the
            // first plain grey.
            if (!data.getBtn2().equals("查询详情") && !data.getBtn1()
                .equals("查询详情")) {
              view2.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.text_Jrfq));
              view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn_red));
            } else {
              view3.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_333));
              view3.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn));
            }

            if (data.getBtn2().equals("取消") || data.getBtn1()
                .equals("取消")) {
              view2.setTextColor(
                  ContextCompat.getColor(ALIDDAfterSaleActivity.this, R.color.gray_333));
              view2.setBackground(ContextCompat.getDrawable(ALIDDAfterSaleActivity.this,
                  R.drawable.mine_order_bg_btn));
            }
          }

          break;
      }

      // The action is worked out again from back_id and is_sh when clicked, because indexType is
      // shared across rows and may hold another row's value by then.
      view2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          switch (data.getBack_id()) {
            case "0":
              switch (data.getIs_sh()) {
                case "1":
                  indexType = 1;
                  break;
                default:
                  indexType = 5;
                  break;
              }
              break;
            default:
              indexType = 2;
              break;
          }

          // For example, back_id "0" with is_sh "1" sends the order id and goods id to
          // ALIDDSaleChoiceActivity, and back_id "7" sends "7" to ALIDDSaleAuditActivity.
          if (indexType == 1) {
            //我要申请售后界面
            Intent saleClick = new Intent(ALIDDAfterSaleActivity.this, ALIDDSaleChoiceActivity.class);
            saleClick.putExtra("order_id", name);
            saleClick.putExtra("good_id", data.getGoods_id());
            ALIDDAfterSaleActivity.this.startActivity(saleClick);
          } else if (indexType != 5) {
            //售后详情界面
            Intent saleDetailClick = new Intent(ALIDDAfterSaleActivity.this, ALIDDSaleAuditActivity.class);
            saleDetailClick.putExtra("back_id", data.getBack_id());
            ALIDDAfterSaleActivity.this.startActivity(saleDetailClick);
          }
        }
      });

      // Same routing as the first button, so both buttons of a row open the same screen.
      view3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          switch (data.getBack_id()) {
            case "0":
              switch (data.getIs_sh()) {
                case "1":
                  indexType = 1;
                  break;
                default:
                  indexType = 5;
                  break;
              }
              break;
            default:
              indexType = 2;
              break;
          }

          if (indexType == 1) {
            //我要申请售后界面
            Intent saleClick = new Intent(ALIDDAfterSaleActivity.this, ALIDDSaleChoiceActivity.class);
            saleClick.putExtra("good_id", data.getGoods_id());
            saleClick.putExtra("order_id", name);
            ALIDDAfterSaleActivity.this.startActivity(saleClick);
          } else if (indexType != 5) {
            //售后详情界面
            Intent saleDetailClick1 = new Intent(ALIDDAfterSaleActivity.this, ALIDDSaleAuditActivity.class);
            saleDetailClick1.putExtra("back_id", data.getBack_id());
            ALIDDAfterSaleActivity.this.startActivity(saleDetailClick1);
          }
        }
      });
    }
  }

  /**
   * Bound to sel_back by the generated binding; closing the screen is its only action.
   */
  @OnClick(R.id.sel_back)
  public void onViewClicked() {
    finish();
  }
}
