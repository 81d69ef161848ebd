/*
 * Draws the usual image clipped to a circle centred in the view, with the shorter side as
 * diameter, so the corners outside the circle stay empty.
 */
package com.quatadex.baseUtils.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形 ImageView：图片裁成以控件中心为圆心、短边为直径的圆。
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * One Path reused on every draw instead of allocating a new one per frame.
     */
    private final Path mPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // e.g. a 200 by 100 view gets radius 50 and a circle centred at (100, 50), leaving the
        // left and right ends undrawn.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving and restoring confines the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
