/*
 * Lists image items from HomeShiPresenter.getStrateg and opens a screen for a tapped item based on
 * its type. onCreate binds and scales the layout, applies window flags, shows a loading dialog and
 * starts the request. onStrategSuccess installs a vertical MyAdapter only when errorid is "0000".
 * onFailed closes the dialog and shows a server-error toast. A tap is routed only when
 * PreventOnclickUtils.isFastClick returns true. Routing goes by type, then cat_name, goods_id and
 * isWhe.
 */
package com.quatadex.view.activity.home.shidialipin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.retrofitContral.IView.home.IHomeShiView;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;
import com.quatadex.retrofitContral.presenter.home.HomeShiPresenter;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.CardCopiesActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ALIDDStrategicMakeActivity extends AppCompatActivity implements IHomeShiView {
    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddstrategic_make);
        // Binding directly after setContentView makes mRecyclerview ready before the presenter can
        // call back.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());/**加载View*/
        getWindow().getDecorView().getBackground().mutate().setAlpha(0xff);
        window();
        MyProgressDialog.showDialog(this,"正在加载...");
        // The activity is passed twice: as the IHomeShiView that receives results, and as the
        // argument to getStrateg.
        new HomeShiPresenter(this).getStrateg(this);
    }

    private void window() {
        // 沉浸式
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.layout_my_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onStrategSuccess(BaseResponse<List<HomeStrategBean>> body) {
        // The constant is on the left of equals, so a null errorid is treated as a failure and no
        // list is set.
        if ("0000".equals(body.getErrorid())){
            mRecyclerview.setLayoutManager(new LinearLayoutManager(ALIDDStrategicMakeActivity.this));
            MyAdapter mAdapter = new MyAdapter(ALIDDStrategicMakeActivity.this, body.getVdata());
            mRecyclerview.setAdapter(mAdapter);
            mRecyclerview.setFocusable(false);
            mRecyclerview.setHasFixedSize(true);
        }

    }

    @Override
    public void onLipinSuccess(HomeLipinBean body) {

    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean body) {

    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(this,getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * One row per HomeStrategBean, each shown as a single clickable image.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<HomeStrategBean> list;

        public MyAdapter(Context mContext, List<HomeStrategBean> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The view is inflated without a parent and then scaled for the screen before the
            // holder is built.
            View itemView = View.inflate(mContext, R.layout.item_live_strateg_img, null);
            ScreenAdapterTools.getInstance().reset(mContext);
            ScreenAdapterTools.getInstance().loadView(itemView);/**加载View*/
            return new MyAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder myViewHolder, final int position) {
            // A null img_url becomes the string "null" through the "" prefix. Placeholder and
            // error both use the same logo drawable.
            Glide.with(mContext)
                    .load("" + list.get(position).getImg_url())
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(myViewHolder.strateg_img);

            // Only row 0 gets a margin of 28 pixels on each side. The cast requires the image's
            // parent to be a LinearLayout.
            if (position == 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) myViewHolder.strateg_img.getLayoutParams();
                lp.setMargins(28, 28, 28, 28);
                myViewHolder.strateg_img.setLayoutParams(lp);
            }

            myViewHolder.strateg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFastClick returns false the tap does nothing at all.
                    if (PreventOnclickUtils.isFastClick()) {

                        // Type 0 routes by cat_name and then goods_id, and type 1 opens the card
                        // screen. Any other type has no case and does nothing.
                        switch (list.get(position).getType()){

                            case  0:
                                // Only an empty string skips this branch. A null cat_name still
                                // takes it, and the extra then becomes "null".
                                if (!"".equals(list.get(position).getCat_name())) {
                                    Intent intent = new Intent(mContext, ClassfiyScreenActivity.class);
                                    intent.putExtra("cat_name", "" + list.get(position).getCat_name());
                                    intent.putExtra("cat_name_id", list.get(position).getCat_id());
                                    ALIDDStrategicMakeActivity.this.startActivity(intent);
                                }else if(!"".equals(list.get(position).getGoods_id())){
                                    // An isWhe of "1" opens goods details and "2" opens
                                    // OptionalShopXqActivity. Any other value, or a null one,
                                    // opens nothing.
                                    if ("1".equals(list.get(position).getIsWhe())){
                                        //普通商品
                                        Intent intent = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                                        intent.putExtra("goods_id",""+list.get(position).getGoods_id());
                                        mContext.startActivity(intent);
                                    }else if ("2".equals(list.get(position).getIsWhe())){
                                        //心选商品
                                        Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                                        intent.putExtra("goods_id",""+list.get(position).getGoods_id());
                                        mContext.startActivity(intent);
                                    }
                                }
                                break;
                            case  1:
                                //领券中心
                                Intent intent = new Intent(mContext, CardCopiesActivity.class);
                                // The card screen is always given the fixed "gidd" value "10000".
                                intent.putExtra("gidd","10000");
                                mContext.startActivity(intent);
                                break;
                        }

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
            ImageView strateg_img;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                strateg_img = itemView.findViewById(R.id.strateg_img);

            }
        }
    }

}
