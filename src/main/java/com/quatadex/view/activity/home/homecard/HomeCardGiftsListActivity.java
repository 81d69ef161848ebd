/*
 * Shows a two-column grid of goods fetched page by page through CardPresenter, with a sort type
 * and order that the user can change. onCreate reads the card and brand keys from the intent and
 * the stored user id, shows a progress dialog and requests page 1. The three sort headers change
 * the shared fields type, status, page and positions, then request again. Replies arrive in
 * onCardGiftListSuccess, which builds a fresh GridListAdapter when positions is 1 and appends
 * through the adapter's load-more hooks when it is 2. Tapping a grid item opens
 * OptionalShopXqActivity with that item's goods id.
 */
package com.quatadex.view.activity.home.homecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.ICardView;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.retrofitContral.presenter.home.CardPresenter;
import com.quatadex.view.activity.home.ALIDDMHomeSearchActivity;
import com.bumptech.glide.Glide;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ICardView for its own CardPresenter, so the presenter's replies land in the
 * callbacks below. Of the overridden callbacks, only onCardGiftListSuccess and onFailed have
 * bodies.
 */
public class HomeCardGiftsListActivity extends AppCompatActivity implements ICardView {
    @BindView(R.id.card_sales)
    TextView cardSales;
    @BindView(R.id.card_sales_click)
    RelativeLayout cardSalesClick;
    @BindView(R.id.card_price)
    TextView cardPrice;
    @BindView(R.id.card_price_up)
    ImageView cardPriceUp;
    @BindView(R.id.card_price_top)
    ImageView cardPriceTop;
    @BindView(R.id.card_price_click)
    RelativeLayout cardPriceClick;
    @BindView(R.id.card_new)
    TextView cardNew;
    @BindView(R.id.card_new_top)
    ImageView cardNewTop;
    @BindView(R.id.card_new_up)
    ImageView cardNewUp;
    @BindView(R.id.card_new_click)
    RelativeLayout cardNewClick;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in onCreate with this activity as its view. Every request passes the same
     * card_gifts_list, id and brand_id, and takes page, type and status from the fields at the
     * time of the call.
     */
    private CardPresenter cardPresenter;
    /**
     * Toggle for the price header. At 0, the next price click asks with status "" and marks the
     * top arrow; at 1, it asks with "desc" and marks the lower arrow. The sales and new headers
     * reset it to 0.
     */
    private int priceNum = 0;
    /**
     * Same toggle as priceNum, but for the new header; the price and sales headers reset it to 0.
     */
    private int newNum = 0;
    /**
     * Starts at 0, matching the default type "1" query. It becomes 1 after price or new is chosen,
     * and only then does a sales click send a request.
     */
    private int salesNum = 0;
    /**
     * Next page to request, sent as a string. Each sort click that sends a request resets it to 1,
     * and each non-empty reply adds one. Example: the first load asks for "1", success makes it 2,
     * so the first load-more call asks for "2".
     */
    private int page = 1;
    /**
     * 1 marks a fresh first-page request whose reply rebuilds the adapter. The load-more listener
     * sets it to 2 so the next reply is appended, and each sort click that sends a request sets it
     * back to 1.
     */
    private int positions = 1;
    /**
     * Sort type sent to the presenter: "1" from the sales header (also the default), "2" from
     * price and "3" from new.
     */
    private String type = "1";
    /**
     * Order sent with type; the header listeners switch it between "desc" and an empty string.
     */
    private String status = "desc";
    private String id;
    /**
     * Both come from intent extras in onCreate and are forwarded unchanged on every request; a
     * missing extra stays null.
     */
    private String card_gifts_list, brand_id;
    private GridListAdapter mAdapter;
    /**
     * Holds the rows of the latest non-empty page; it is cleared and refilled with each page
     * before being handed to the adapter.
     */
    private List<CardShopGiftsBean> loadData = new ArrayList<>();
    private boolean isFailed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_card_gifts_list);
        // Screen adaptation is reset and applied to the decor view before ButterKnife binds the
        // fields.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window background its own drawable state, so setting full alpha does
        // not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Binding must come before click(), which sets listeners on the bound header layouts.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        card_gifts_list = intent.getStringExtra("card_gifts_list");
        brand_id = intent.getStringExtra("brand_id");
        // Stored user id, or null when nothing is saved under "id"; it is passed through to every
        // request.
        id = PingApplication.sp.getString("id", null);
        cardPresenter = new CardPresenter(this);
        MyProgressDialog.showDialog(HomeCardGiftsListActivity.this, "正在加载...");
        // The first request uses the field defaults: page "1", type "1", status "desc".
        cardPresenter.getCardGifts(this, card_gifts_list, page + "", type, status, id, brand_id);
        click();
    }

    /**
     * Adjusts the status bar flags on this activity's window and ends with
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
     */
    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Wires the three sort headers. Each listener that sends a request resets page and positions
     * to 1 so the reply replaces the grid. It then shows the loading dialog and recolors the
     * headers and arrows, so the chosen header uses text_Jrfq and the others gray.
     */
    private void click() {
        cardSalesClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the default type "1" order only after another header was chosen. A
                // second sales click in a row does nothing, because salesNum is then 0.
                if (salesNum == 1) {
                    positions = 1;
                    salesNum = 0;
                    priceNum = 0;
                    newNum = 0;
                    type = "1";
                    status = "desc";
                    page = 1;
                    cardPresenter.getCardGifts(HomeCardGiftsListActivity.this, card_gifts_list, page + "", type, status, id, brand_id);
                    MyProgressDialog.showDialog(HomeCardGiftsListActivity.this, "正在加载...");
                    cardSales.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.text_Jrfq));
                    cardPrice.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardNew.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPriceTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardPriceUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                    cardNewTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardNewUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                }
            }
        });
        cardPriceClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing price clears the new toggle, so a later new click starts from status
                // "". It also arms the sales header.
                newNum = 0;
                salesNum = 1;
                page = 1;
                positions = 1;
                // Alternates per click: price, price, price sends status "", "desc", "" with type
                // "2" each time. The marked arrow moves between cardPriceTop and cardPriceUp to
                // match.
                if (priceNum == 0) {
                    priceNum = 1;
                    type = "2";
                    status = "";
                    cardPresenter.getCardGifts(HomeCardGiftsListActivity.this, card_gifts_list, page + "", type, status, id, brand_id);
                    MyProgressDialog.showDialog(HomeCardGiftsListActivity.this, "正在加载...");
                    cardSales.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPrice.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.text_Jrfq));
                    cardNew.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPriceTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_search_down));
                    cardPriceUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                    cardNewTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardNewUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                } else {
                    priceNum = 0;
                    type = "2";
                    status = "desc";
                    cardPresenter.getCardGifts(HomeCardGiftsListActivity.this, card_gifts_list, page + "", type, status, id, brand_id);
                    MyProgressDialog.showDialog(HomeCardGiftsListActivity.this, "正在加载...");
                    cardSales.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPrice.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.text_Jrfq));
                    cardNew.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPriceTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardPriceUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_sel));
                    cardNewTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardNewUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                }
            }
        });
        cardNewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the price listener with type "3" and the cardNew arrows; it clears the
                // price toggle and arms sales.
                priceNum = 0;
                salesNum = 1;
                page = 1;
                positions = 1;
                // The first click in a row sends status "" and marks cardNewTop; the next sends
                // "desc" and marks cardNewUp.
                if (newNum == 0) {
                    newNum = 1;
                    type = "3";
                    status = "";
                    cardPresenter.getCardGifts(HomeCardGiftsListActivity.this, card_gifts_list, page + "", type, status, id, brand_id);
                    MyProgressDialog.showDialog(HomeCardGiftsListActivity.this, "正在加载...");
                    cardSales.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPrice.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardNew.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.text_Jrfq));
                    cardPriceTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardPriceUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                    cardNewTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_search_down));
                    cardNewUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                } else {
                    newNum = 0;
                    type = "3";
                    status = "desc";
                    cardPresenter.getCardGifts(HomeCardGiftsListActivity.this, card_gifts_list, page + "", type, status, id, brand_id);
                    MyProgressDialog.showDialog(HomeCardGiftsListActivity.this, "正在加载...");
                    cardSales.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardPrice.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.gray_727171));
                    cardNew.setTextColor(ContextCompat.getColor(HomeCardGiftsListActivity.this, R.color.text_Jrfq));
                    cardPriceTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardPriceUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_no));
                    cardNewTop.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_no));
                    cardNewUp.setImageDrawable(ContextCompat.getDrawable(HomeCardGiftsListActivity.this, R.mipmap.icon_down_card_sel));
                }
            }
        });
    }

    /**
     * Back finishes this screen. The search text opens ALIDDMHomeSearchActivity on top of it,
     * leaving this activity in the back stack.
     */
    @OnClick({R.id.home_search_back_click, R.id.home_search_text_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_back_click:
                finish();
                break;
            case R.id.home_search_text_click:
                Intent intent = new Intent(this, ALIDDMHomeSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The shop list, banner and card callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onShopCardSuccess(BaseResponse<List<CardShopListBean>> body) {
    }

    @Override
    public void onShopBannerSuccess(BaseResponse<CardShopBannerBean> body) {
    }

    @Override
    public void onLiCardSuccess() {
    }

    /**
     * Handles each gift-list reply. The value of positions when the reply arrives decides whether
     * the grid is rebuilt or appended to.
     */
    @Override
    public void onCardGiftListSuccess(BaseResponse<List<CardShopGiftsBean>> body) {
        if ("0000".equals(body.getErrorid())) {
            List<CardShopGiftsBean> vdata = body.getVdata();
            // A non-empty page is shown and page advances. An empty page, once the grid exists,
            // tells the adapter that no more data remain.
            if (vdata.size() > 0) {
                // First page: a new adapter with load-more turned on is built with null data and
                // given its loading, failed and end footers. It is attached to a vertical
                // two-column GridLayoutManager before setNewData fills it.
                if (positions == 1) {
                    loadData.clear();
                    loadData.addAll(vdata);
                    mAdapter = new GridListAdapter(this, null, true);
                    LayoutInflater.from(this).inflate(R.layout.item_live_empty_layout,
                            (ViewGroup) recyclerView.getParent(), false);
                    mAdapter.setLoadingView(R.layout.item_live_load_loading_layout);
                    mAdapter.setLoadFailedView(R.layout.item_live_load_failed_layout);
                    mAdapter.setLoadEndView(R.layout.item_live_load_end_layout);
                    // Fires when the adapter reaches its load-more footer. It sets positions to 2
                    // and requests the current page with the current sort, so the reply takes the
                    // append branch.
                    mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(boolean isReload) {
                            positions = 2;
                            cardPresenter.getCardGifts(HomeCardGiftsListActivity.this, card_gifts_list, page + "", type, status, id, brand_id);
                        }
                    });
                    GridLayoutManager manager = new GridLayoutManager(this, 2);
                    manager.setOrientation(GridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.setNewData(loadData);
                    page++;
                } else {
                    loadData.clear();
                    loadData.addAll(vdata);
                    mAdapter.setLoadMoreData(loadData);
                    page++;
                }
            } else if (mAdapter != null) {
                // the adapter only exists once a first non-empty page arrived
                mAdapter.loadEnd();
            }
        } else if ("0022".equals(body.getErrorid())) {
            // For a first-page request the error description is toasted; during load-more the
            // adapter is marked as ended instead.
            if (positions == 1) {
                ToastUtil.show(this, body.getErrordesc() + "", Toast.LENGTH_SHORT);
            } else {
                mAdapter.loadEnd();
            }
        }
    }

    /**
     * Closes the loading dialog, then reports the failure by mode. A load-more failure shows the
     * adapter's failed footer; a first-page failure shows the throwable's message centered, where
     * + "" turns a null message into the text "null".
     */
    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        isFailed = false;
        if (positions != 1) {
            mAdapter.loadFailed();
        }
        if (positions == 1) {
            ToastUtil.showCenterToast(t.getMessage() + "");
        }
    }

    /**
     * Inner adapter that binds each CardShopGiftsBean into item_live_outdoor and relies on
     * CommonBaseAdapter for the load-more footers.
     */
    public class GridListAdapter extends CommonBaseAdapter<CardShopGiftsBean> {
        private Context context;

        public GridListAdapter(Context mContext, List<CardShopGiftsBean> mDatas, boolean isOpenLoadMore) {
            super(mContext, mDatas, isOpenLoadMore);
            this.context = mContext;
        }

        @Override
        protected void convert(ViewHolder viewHolder, final CardShopGiftsBean data, final int position) {
            ImageView view = viewHolder.getView(R.id.item_outdoor_img);
            Glide.with(context).load(data.getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(view);
            viewHolder.setText(R.id.item_outdoor_name, data.getGoods_name());
            viewHolder.setText(R.id.item_outdoor_price, "¥" + data.getShop_price());
            RelativeLayout rl = viewHolder.getView(R.id.item_outdoor_rl);
            // Opens OptionalShopXqActivity for the tapped item, passing goods_id as a string built
            // by + "" concatenation.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OptionalShopXqActivity.class);
                    intent.putExtra("goods_id", data.getGoods_id() + "");
                    context.startActivity(intent);
                }
            });
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_live_outdoor;
        }
    }
}
