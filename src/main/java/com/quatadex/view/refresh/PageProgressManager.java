/*
 * Switches a container between a loading spinner, the page content and an error or empty panel,
 * driven by an integer page state. create() wraps the root ViewGroup, and setUp() records the page
 * label and optional detail view and attaches a RefreshProgressView to the root, so the loading
 * state can only show the spinner after setUp. setPageState() shows the root with the spinner for
 * LOADING, hides the root and shows the detail view for SHOW_CONTENT, and for any other code finds
 * or inflates the panel and fills its picture and text. Click listeners are stored in fields, so
 * they reach the panel whether they are set before or after it exists.
 */
package com.quatadex.view.refresh;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.baseUtils.common.CommonDefine;

/**
 * 描  述：页面加载进度管理者
 */

public class PageProgressManager {

    /**
     * These codes only need to differ from one another; setPageState treats every value other than
     * PAGE_STATE_LOADING and PAGE_STATE_SHOW_CONTENT as a panel state.
     */
    public static final int PAGE_STATE_NET_ERROR = 10086;
    public static final int PAGE_STATE_LOADING = 10;

    public static final int PAGE_STATE_SHOW_CONTENT = 14;
    public static final int PAGE_STATE_JSON_ERROR = 10000;
    public static final int PAGE_STATE_NO_DATA = 10010;
    private String mPageSign;
    private ViewGroup mRootView;
    private View[] mViewsOverlay;
    private View mViewError;
    private View mViewDetail;
    private int mBgColor;
    private Context mContext;

    /**
     * -1 means no state has been set yet; getPageState returns it until the first setPageState
     * call.
     */
    private int mPageState = -1;

    private View.OnClickListener mViewMoreClickListener;
    private View.OnClickListener mErrorClickListener;

    /**
     * Created here with the root's context but added to the root only in setUp.
     */
    private final RefreshProgressView mViewPrg;

    /**
     * The view must be a ViewGroup, or the cast throws ClassCastException.
     */
    private PageProgressManager(Context context, View view, View... viewsOverlay) {
        mContext = context;
        mViewsOverlay = viewsOverlay;
        mRootView = (ViewGroup) view;

        mViewPrg = new RefreshProgressView(mRootView.getContext());
    }

    public static PageProgressManager create(Context context, View view, View... viewsOverlay) {
        return new PageProgressManager(context, view, viewsOverlay);
    }

    /**
     * With no extra arguments, Java passes an empty overlay array to the varargs constructor.
     */
    public static PageProgressManager create(Context context, View view) {
        return new PageProgressManager(context, view);
    }

    public PageProgressManager setUp(String pageSign) {
        return setUp(pageSign, null);
    }

    /**
     * Call this once per manager, because it adds mViewPrg to the root and a view can have only
     * one parent. Each overlay view gets the root's translationZ, so it shares the root's
     * elevation.
     */
    public PageProgressManager setUp(String pageSign, View viewDetail) {
        mPageSign = pageSign;
        mViewDetail = viewDetail;
        mRootView.addView(mViewPrg);
        View[] views = this.mViewsOverlay;
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setTranslationZ(mRootView.getTranslationZ());
            }
        }
        return this;
    }


    public PageProgressManager bgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    public int getPageState() {
        return mPageState;
    }

    public void setPageState(int pageState) {
        this.mPageState = pageState;
        if (pageState == PAGE_STATE_LOADING) {
            //显示加載菊花
            setRootShow(true);

            if (mViewError != null) {
                // The fade runs in the panel's parent, which is the root when this manager added
                // the panel.
                TransitionManager.beginDelayedTransition((ViewGroup) mViewError.getParent());
                mViewError.setVisibility(View.GONE);
            }
            TransitionManager.beginDelayedTransition(mRootView);
            mViewPrg.setVisibility(View.VISIBLE);
        } else if (pageState == PAGE_STATE_SHOW_CONTENT) {
            //显示页面内容
            setRootShow(false);
            if (mViewDetail != null) {
                mViewDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 错误说明页面
            String msg = "";
            int resId = 0;
            // The panel is looked up by id so that the same root never gets two. When it is
            // absent, this manager's own panel is reused if it already built one, otherwise one is
            // inflated with attachToRoot false and added explicitly.
            if (mRootView.findViewById(R.id.view_page_state_error) == null) {
                if (mViewError == null) {
                    mViewError = LayoutInflater.from(mViewPrg.getContext()).inflate(R.layout.layout_network_interruption, mRootView, false);
                    // 0 is the unset value of mBgColor, so a colour of 0 can never be applied
                    // here.
                    if (mBgColor != 0) {
                        mViewError.setBackgroundColor(mBgColor);
                    }
                    mViewError.setId(R.id.view_page_state_error);
                }
                mRootView.addView(mViewError);
            } else if (mViewError == null) {
                mViewError = mRootView.findViewById(R.id.view_page_state_error);
            }

            if (mViewDetail != null) {
                mViewDetail.setVisibility(View.GONE);
            }
            setRootShow(true);
            // The "more" button starts hidden on every panel state; only PAGE_STATE_NO_DATA with a
            // listener set shows it.
            View viewMore = mViewError.findViewById(R.id.tv_walk_around);
            viewMore.setVisibility(View.GONE);

            viewMore.setOnClickListener(mViewMoreClickListener);
            // The transition starts on the root's parent, so the spinner hiding and the panel
            // appearing are animated together.
            TransitionManager.beginDelayedTransition((ViewGroup) mRootView.getParent());
            mViewPrg.setVisibility(View.GONE);
            mViewError.setVisibility(View.VISIBLE);
            mViewError.setOnClickListener(mErrorClickListener);
            switch (pageState) {
                case CommonDefine.PAGE_STATE_NO_COUPON: {
                    resId = R.drawable.pic_empty_state_illustration;
                    msg = mContext.getString(R.string.empty_coupon);
                    break;
                }
                case PAGE_STATE_NO_DATA:
                    // The page label is appended to the empty-content text; for example, a label
                    // "orders" gives that string followed by "orders".
                    msg = mContext.getString(R.string.empty_content) + mPageSign;
                    if (mViewMoreClickListener != null) {
                        viewMore.setVisibility(View.VISIBLE);
                    }
                    resId = R.drawable.pic_page_state_empty;
                    break;
                case PAGE_STATE_JSON_ERROR:
                    resId = R.drawable.tab_icon_live_nor;
                    msg = mContext.getString(R.string.server_error);
                    break;
                case PAGE_STATE_NET_ERROR:
                    resId = R.drawable.pic_page_state_net_error;
                    msg = mContext.getString(R.string.net_error);
                    break;
                // Unmatched codes keep resId 0 and an empty message for the image and text set
                // below.
                default:
                    break;
            }
            ImageView iv = mViewError.findViewById(R.id.iv_net_error_img);
            iv.setImageResource(resId);
            TextView viewById = mViewError.findViewById(R.id.tv_error_text);
            viewById.setText(msg);
        }
    }

    /**
     * Visibility is changed only when it differs, which avoids needless setVisibility calls.
     */
    private void setRootShow(boolean show) {
        if (show) {
            if (mRootView.getVisibility() != View.VISIBLE) {
                mRootView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mRootView.getVisibility() == View.VISIBLE) {
                mRootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The stored listener is cleared only once the panel exists; before that, the next panel state
     * still attaches it.
     */
    public void removeViewMoreClickListener() {
        if (mViewError != null) {
            if (mViewError.findViewById(R.id.tv_walk_around) != null) {
                mViewError.findViewById(R.id.tv_walk_around).setOnClickListener(null);
            }
            mViewMoreClickListener = null;
        }
    }

    /**
     * Stored so a panel created later receives it; an existing panel's button is updated at once.
     */
    public void setViewMoreBtnClickListener(View.OnClickListener clickListener) {
        mViewMoreClickListener = clickListener;
        if (mViewError != null) {
            View viewMore = mViewError.findViewById(R.id.tv_walk_around);
            if (viewMore != null) {
                viewMore.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Same pattern as the "more" listener: kept for later panels and applied now if the panel
     * exists.
     */
    public void setErrorClickListener(View.OnClickListener clickListener) {
        this.mErrorClickListener = clickListener;
        if (mViewError != null) {
            mViewError.setOnClickListener(clickListener);
        }
    }
}
