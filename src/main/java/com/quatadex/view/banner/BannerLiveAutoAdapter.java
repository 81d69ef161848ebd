/*
 * Builds banner pages for an AutoBannerView from a list of HomeBean items. Each page is a
 * clickable frame holding a center-cropped image under a translucent dark overlay. A page is built
 * only when no view is passed in for reuse; a reused view's holder is read back from its tag. Each
 * call stores the bean for its position on the returned view under tag_id_live_item and loads that
 * bean's icon into the image.
 */
package com.quatadex.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.ImageSetter;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBean;

import java.util.List;

public class BannerLiveAutoAdapter implements AutoBannerView.AutoBannerAdapter {
    private String mImgTag;
    private List<HomeBean> mBeans;
    private Context mContext;
    private View.OnClickListener mListener;

    public BannerLiveAutoAdapter(Context context, List<HomeBean> mBeans, String imgTag) {
        this.mContext = context;
        this.mBeans = mBeans;
        this.mImgTag = imgTag;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (mBeans != null)
            return mBeans.size();
        return 0;
    }

    /**
     * Set this before pages are built: the listener is attached only when a page is first created,
     * so existing views keep whatever listener they got then.
     */
    public void setOnLiveListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public View getView(final View convertView, final int position) {
        View result = null;
        ViewHolder holder = null;
        if (convertView == null) {
            FrameLayout container = new FrameLayout(mContext);
            result = container;
            container.setForegroundGravity(Gravity.CENTER);
            container.setOnClickListener(mListener);
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            FrameLayout contentLayout = new FrameLayout(mContext);
            contentLayout.setForegroundGravity(Gravity.CENTER);
            contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(contentLayout);

            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            contentLayout.addView(imageView);
            holder = new ViewHolder(contentLayout, imageView);
            // The image tag marks the inner frame, not the outer view that is returned.
            contentLayout.setTag(mImgTag);

            View mBlackView = new View(mContext);
            // The overlay is added after the image so it draws on top; alpha 0x33 is 51/255, about
            // 20% black.
            mBlackView.setBackgroundColor(Color.parseColor("#33000000"));
            contentLayout.addView(mBlackView);

            // R.id.activity_main serves only as the key for the holder tag, and the reuse branch
            // reads it back with the same key.
            result.setTag(R.id.activity_main, holder);
        } else {
            result = convertView;

            holder = (ViewHolder) result.getTag(R.id.activity_main);
        }
        // position must be below getCount(); mBeans is not null-checked on this path.
        final HomeBean bean = mBeans.get(position);
        result.setTag(R.id.tag_id_live_item, bean);
        ImageSetter.setVideoImg(mContext, bean.mIcon, holder.mImageView);
        return result;
    }

    class ViewHolder {

        private ImageView mImageView;
        private View mContent;

        public ViewHolder(View content, ImageView imageView) {
            this.mContent = content;
            this.mImageView = imageView;
        }
    }
}
