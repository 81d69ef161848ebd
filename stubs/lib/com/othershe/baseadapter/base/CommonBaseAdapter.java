/*
 * Stand-in for the othershe BaseAdapter library (1.x), written for this project because no
 * registry serves it. A RecyclerView adapter (androidx) over a list of rows that a subclass binds
 * in convert(); with load-more open it ends the list with a footer that asks the
 * OnLoadMoreListener for more when it comes into view, and shows "loading", "load failed" (tap to
 * retry) or "no more" layouts.
 */
package com.othershe.baseadapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with one layout per row and an optional load-more footer.
 *
 * @param <T> row data
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private static final int STATE_LOADING = 0;
    private static final int STATE_FAILED = 1;
    private static final int STATE_END = 2;

    protected Context mContext;
    private final List<T> mDatas = new ArrayList<>();
    private final boolean mOpenLoadMore;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLoadMoreListener mLoadMoreListener;
    private int mLoadingLayoutId;
    private int mLoadFailedLayoutId;
    private int mLoadEndLayoutId;
    private int mFooterState = STATE_LOADING;
    /** Set once the listener was asked for the current page, so it is asked only once. */
    private boolean mAsked;

    /**
     * @param datas          first rows; null is an empty list
     * @param isOpenLoadMore whether the list ends with a load-more footer
     */
    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mOpenLoadMore = isOpenLoadMore;
    }

    /** Binds one row's views to its data. */
    protected abstract void convert(ViewHolder holder, T data, int position);

    /** The layout of one row. */
    protected abstract int getItemLayoutId();

    /**
     * Replaces all rows with a copy of datas; the footer asks for more again.
     */
    public void setNewData(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mFooterState = STATE_LOADING;
        mAsked = false;
        notifyDataSetChanged();
    }

    /**
     * Appends a copy of datas after the rows shown; the footer asks for more again.
     */
    public void setLoadMoreData(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mFooterState = STATE_LOADING;
        mAsked = false;
        notifyDataSetChanged();
    }

    public void setLoadingView(int layoutId) {
        mLoadingLayoutId = layoutId;
    }

    public void setLoadFailedView(int layoutId) {
        mLoadFailedLayoutId = layoutId;
    }

    public void setLoadEndView(int layoutId) {
        mLoadEndLayoutId = layoutId;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * There is nothing more to load: the footer shows the end layout and asks no more.
     */
    public void loadEnd() {
        setFooterState(STATE_END);
    }

    /**
     * The last load failed: the footer shows the failed layout; a tap on it loads again.
     */
    public void loadFailed() {
        setFooterState(STATE_FAILED);
    }

    private void setFooterState(int state) {
        mFooterState = state;
        if (hasFooter()) {
            notifyItemChanged(mDatas.size());
        }
    }

    /** The footer is shown under rows only: with no rows there is nothing to continue. */
    private boolean hasFooter() {
        return mOpenLoadMore && !mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mDatas.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(footer);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            convert(holder, mDatas.get(position), position);
        } else {
            bindFooter((FrameLayout) holder.itemView);
        }
    }

    /**
     * Shows the layout of the footer's state; in the loading state asks the listener once for
     * the next page (after the current layout pass, so the listener may change the list).
     */
    private void bindFooter(FrameLayout footer) {
        footer.removeAllViews();
        int layoutId = mFooterState == STATE_LOADING ? mLoadingLayoutId
                : mFooterState == STATE_FAILED ? mLoadFailedLayoutId : mLoadEndLayoutId;
        if (layoutId != 0) {
            LayoutInflater.from(footer.getContext()).inflate(layoutId, footer, true);
        }
        if (mFooterState == STATE_FAILED) {
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAsked = true;
                    setFooterState(STATE_LOADING);
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore(true);
                    }
                }
            });
        } else {
            footer.setOnClickListener(null);
            footer.setClickable(false);
        }
        if (mFooterState == STATE_LOADING && !mAsked && mLoadMoreListener != null) {
            mAsked = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mLoadMoreListener.onLoadMore(false);
                }
            });
        }
    }

    /**
     * In a grid the footer takes a whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
