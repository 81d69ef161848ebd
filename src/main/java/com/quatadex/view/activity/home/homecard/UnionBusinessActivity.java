/*
 * Shows a two-column grid of image tiles loaded from a Retrofit service, and sends a tapped tile
 * to a search, category or goods screen. onCreate binds the views, styles the window, shows a
 * loading dialog and calls netWord, which enqueues getBusiness with the saved APP_VERSION and a
 * form-encoded body. The callback closes the dialog. Only when errorid is "0000" does it install
 * the grid layout and a MyAdapter over the returned list, so any other errorid leaves the screen
 * empty. A tile's click handler checks cat_name, then brand_name, then goods_id, and acts on the
 * first one that is set.
 */
package com.quatadex.view.activity.home.homecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.glide.MyImageView;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.home.shidai.HomeBusinessBean;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.ALIDDMHomeSearchShowActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class UnionBusinessActivity extends AppCompatActivity {

    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerview;
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_business);
        // Binding has to follow setContentView so that mRecyclerview resolves from the inflated
        // layout before the network callback uses it.
        ButterKnife.bind(this);
        window();
        // Shown before the request starts; onSuccess closes it first, whatever errorid comes back.
        MyProgressDialog.showDialog(this,"正在加载...");
        netWord();

    }

    private void netWord() {
        // Yields an empty string when no version has been saved, and that value is sent unchanged.
        String version = PingApplication.sp.getString("APP_VERSION", "");
        // Builds a Retrofit instance for a fixed base URL, and the ApiService proxy is created
        // from it.
        Retrofit retrofitOrderImply = RetrofitUtilsFukuta.getRetrofits("https://points.mall.example/");
        ApiService service = retrofitOrderImply.create(ApiService.class);
        String account="";
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        // The request body is the account string, encoded as form content.
        RequestBody body = RequestBody.create(mediaType, account);
        Call<BaseResponse<List<HomeBusinessBean>>> call = service.getBusiness(version, body);
        // Only onSuccess is overridden, so request failures are handled entirely by BaseCallback,
        // which is given this activity.
        call.enqueue(new BaseCallback<List<HomeBusinessBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<HomeBusinessBean>> response) {
                MyProgressDialog.closeDialog();
                // The constant is on the left of equals, so a null errorid fails the check without
                // throwing and the grid stays unset.
                if ("0000".equals(response.getErrorid())){
                    // Two columns, vertical and not reversed: items 0 and 1 fill the first row,
                    // items 2 and 3 the second, and so on.
                    mRecyclerview.setLayoutManager(new GridLayoutManager(UnionBusinessActivity.this, 2, GridLayoutManager.VERTICAL, false));
                    MyAdapter mAdapter = new MyAdapter(UnionBusinessActivity.this, response.getVdata());
                    mRecyclerview.setAdapter(mAdapter);
                    mRecyclerview.setFocusable(false);
                    mRecyclerview.setHasFixedSize(true);
                    // The grid does not take focus, declares a fixed size and stays out of nested
                    // scrolling.
                    mRecyclerview.setNestedScrollingEnabled(false);
                }

            }
        });
    }

    @OnClick(R.id.img_union_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Keeps the server list and the context passed to it, and reads entries only by adapter
     * position.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<HomeBusinessBean> list;

        public MyAdapter(Context mContext, List<HomeBusinessBean> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The view is inflated without a parent, so the inflater applies no parent layout
            // params to the item root.
            View itemView = View.inflate(mContext, R.layout.item_live_unionbusiness_img, null);
            // Resetting and then loading the new item view scales its dimensions for the screen
            // before the holder wraps it.
            ScreenAdapterTools.getInstance().reset(mContext);
            ScreenAdapterTools.getInstance().loadView(itemView);/**加载View*/
            return new MyAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder myViewHolder, final int position) {
            // Prefixing "" turns a null img_url into the string "null" rather than passing null to
            // Glide. The error drawable covers a failed load.
            Glide.with(mContext)
                    .load("" + list.get(position).getImg_url())
                    .asBitmap()
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(myViewHolder.img);

            // Each bind sets a new listener, which replaces the one left from the row's previous
            // position.
            myViewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null cat_name counts as empty and falls through to the next field.
                    if (list.get(position).getCat_name() != null && !"".equals(list.get(position).getCat_name())) {
                        // An isWhe of "3" opens the search screen with the category name and index
                        // "00000". Any other isWhe opens the category filter screen with the name
                        // and cat_id.
                        if (list.get(position).getIsWhe().equals("3")) {
                            Intent intent = new Intent(UnionBusinessActivity.this, ALIDDMHomeSearchShowActivity.class);
                            intent.putExtra("name", "" + list.get(position).getCat_name());
                            intent.putExtra("index", "00000");
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } else {
                            Intent intent = new Intent(mContext, ClassfiyScreenActivity.class);
                            intent.putExtra("cat_name", "" + list.get(position).getCat_name());
                            intent.putExtra("cat_name_id", list.get(position).getCat_id());
                            startActivity(intent);
                        }
                    } else if (list.get(position).getBrand_name() != null && !"".equals(list.get(position).getBrand_name())) {
                        // Same routing as the category branch, but it uses brand_name and
                        // brand_id. It runs only when cat_name is null or empty.
                        if (list.get(position).getIsWhe().equals("3")) {
                            Intent intent = new Intent(UnionBusinessActivity.this, ALIDDMHomeSearchShowActivity.class);
                            intent.putExtra("name", "" + list.get(position).getBrand_name());
                            intent.putExtra("index", "00000");
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } else {
                            Intent intent = new Intent(mContext, ClassfiyScreenActivity.class);
                            intent.putExtra("cat_name", "" + list.get(position).getBrand_name());
                            intent.putExtra("cat_name_id", list.get(position).getBrand_id());
                            startActivity(intent);
                        }
                    } else if (!"".equals(list.get(position).getGoods_id())) {
                        // Reached when cat_name and brand_name are both unset and goods_id is not
                        // the empty string. An isWhe of "1" opens goods details, and every other
                        // value, "3" included, opens OptionalShopXqActivity.
                        switch (list.get(position).getIsWhe()){
                            case  "1":
                                //普通商品
                                Intent intent;
                                intent=new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                                intent.putExtra("goods_id",""+list.get(position).getGoods_id());
                                // Started through mContext, which is this same activity, as passed
                                // in by onSuccess.
                                mContext.startActivity(intent);
                                break;
                            default:
                                //心选商品
                                intent=new Intent(mContext, OptionalShopXqActivity.class);
                                intent.putExtra("goods_id",""+list.get(position).getGoods_id());
                                mContext.startActivity(intent);
                                break;
                        }
                    } else {
                        // A tile whose goods_id equals the empty string, with no category or brand
                        // name, closes this screen.
                        finish();
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list from getVdata gives zero rows instead of throwing.
            return list != null ? list.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            MyImageView img;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);

            }
        }
    }


    /**
     * 沉浸式
     */
    private void window() {
        // Scales the whole decor view for the screen, and then makes its background fully opaque
        // (alpha 0xff).
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());/**加载View*/
        // mutate gives this window its own drawable state, so the alpha change does not reach
        // other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(0xff);
        // 沉浸式
        Window window = getWindow();
        // The translucent-status flag is set and then cleared, so the window ends with that flag
        // off and with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
