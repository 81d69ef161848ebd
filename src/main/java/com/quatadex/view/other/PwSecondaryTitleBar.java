/*
 * Title bar that builds its three TextViews in the constructor and places them with RelativeLayout
 * rules. The back text is pinned to the left, the title is centred, and the item text is pinned to
 * the right and stays hidden until setItemText gives it text. Taps on the back text go to the
 * listener set through setOnNavigationBtnClickListener; with no listener, a tap does nothing.
 * setTitle and setItemText change only text and visibility, so they can be called at any time
 * after construction.
 */
package com.quatadex.view.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Secondary title bar: a back button on the left, a centred title and an optional item text on
 * the right. Its children are built in code, so it needs no layout of its own.
 */
public class PwSecondaryTitleBar extends RelativeLayout {
    private TextView mNavigationBtn;
    private TextView mTitleTv;
    private TextView mItemTv;
    private OnNavigationBtnClickListener mOnNavigationBtnClickListener;

    public PwSecondaryTitleBar(Context context) {
        // Passes null attributes, so a bar created in code gets the same children as one inflated
        // from XML.
        this(context, null);
    }

    public PwSecondaryTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels for the current screen. At density 2.0 this is 24 px, and the
        // int cast drops any fraction. The value is used as left and right padding on the back and
        // item texts.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        mNavigationBtn = new TextView(context);
        mNavigationBtn.setText("返回");
        mNavigationBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mNavigationBtn.setGravity(Gravity.CENTER_VERTICAL);
        mNavigationBtn.setPadding(padding, 0, padding, 0);
        // The MATCH_PARENT height makes the back text's tap area span the full height of the bar.
        LayoutParams navParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        navParams.addRule(ALIGN_PARENT_LEFT);
        addView(mNavigationBtn, navParams);
        mNavigationBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, so a listener set after construction
                // still receives taps.
                if (mOnNavigationBtnClickListener != null) {
                    mOnNavigationBtnClickListener.onNavigationClick(v);
                }
            }
        });

        mTitleTv = new TextView(context);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTv.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the whole bar, regardless of how wide the side texts are.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleTv, titleParams);

        mItemTv = new TextView(context);
        mItemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mItemTv.setGravity(Gravity.CENTER_VERTICAL);
        mItemTv.setPadding(padding, 0, padding, 0);
        // Starts as GONE, so an item that is never set takes no space.
        mItemTv.setVisibility(GONE);
        LayoutParams itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        itemParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mItemTv, itemParams);
    }

    /**
     * true: the bar is laid out below the status bar (fitsSystemWindows).
     */
    public void setFit(boolean fit) {
        setFitsSystemWindows(fit);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * An empty or null text hides the item.
     */
    public void setItemText(String itemText) {
        mItemTv.setText(itemText);
        // Example: setItemText("") hides the item, and setItemText with any non-empty text shows
        // it again.
        mItemTv.setVisibility(TextUtils.isEmpty(itemText) ? GONE : VISIBLE);
    }

    public void setOnNavigationBtnClickListener(OnNavigationBtnClickListener listener) {
        this.mOnNavigationBtnClickListener = listener;
    }

    public interface OnNavigationBtnClickListener {
        void onNavigationClick(View view);
    }
}
