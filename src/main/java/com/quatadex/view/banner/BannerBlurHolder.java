/*
 * Keeps an ordered list of url and bitmap pairs. It calls one registered listener with a pair
 * whenever that pair is added or replaces another.
 */
package com.quatadex.view.banner;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有获取到的 Bitmap ,提供个数据变化回调
 */
public class BannerBlurHolder {
    private List<BlurHolder> holderList;
    /**
     * Only one listener is kept: setting another replaces it, and null stops notification.
     */
    private OnDataChangeListener mListener;


    public BannerBlurHolder() {
        holderList = new ArrayList<>();
    }

    /**
     * Any index past the end returns null, but a negative index is not checked and throws from the
     * list.
     */
    public BlurHolder get(int i) {
        if (i > size() - 1) {
            return null;
        }
        return holderList.get(i);
    }

    /**
     * Only replaces an existing slot, so i must be below size(); the listener receives the new
     * holder, not the old one.
     */
    public void set(int i, BlurHolder mholder) {
        holderList.set(i, mholder);
        if (mListener != null) {

            mListener.onDataChange(mholder);
        }
    }

    public void add(BlurHolder mholder) {
        holderList.add(mholder);
        if (mListener != null) {

            mListener.onDataChange(mholder);
        }
    }

    public int size() {
        return holderList.size();
    }

    public interface OnDataChangeListener {
        void onDataChange(BlurHolder mholder);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mListener = onDataChangeListener;
    }

    public static class BlurHolder {
        public String url;
        public Bitmap bitmap;
    }
}
