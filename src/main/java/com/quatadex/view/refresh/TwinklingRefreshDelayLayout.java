/*
 * Subclass of TwinklingRefreshLayout that adds no behavior; each constructor passes its arguments
 * straight to the matching parent constructor.
 */
package com.quatadex.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TwinklingRefreshDelayLayout extends TwinklingRefreshLayout {

    public TwinklingRefreshDelayLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshDelayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshDelayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
