/*
 * Draws a rounded square centered in the view that spins continuously while its corner radius
 * pulses and its fill color blends back and forth between two colors. init sets up three endlessly
 * repeating animators, and only the rotation animator calls invalidate, so radius and color
 * changes show up on its next frame. A one-shot layout listener records the measured size and
 * positions the square. A second listener and the attach and detach callbacks start or cancel all
 * three animators together, and resetView cancels them and runs init again.
 */
package com.quatadex.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import com.generallibrary.listener_simpler.AnimatorListenerSimplerEnd;
import com.generallibrary.utils.DifViewUtils;
import com.generallibrary.utils.Logger;

public class RefreshProgressView extends FrameLayout {
    //方块边长
    private int cSize;

    private Paint mPaint;

    /**
     * Rotation, corner radius and color animators; the rest of the class treats whether the
     * rotation one is running as the state of all three.
     */
    private ValueAnimator mVaR, mVaRadius, mVaColor;

    //矩形左上右下坐标
    private RectF mOval;
    //旋转角度
    private int mR;
    //圆角半径
    private int mRadius;

    /**
     * Measured size captured once by the first layout listener; it centers the square and is the
     * rotation pivot.
     */
    private int mMeasureWidth, mMeasureHeight;

    //base颜色
    private int mColorBase;
    //强调色与当前颜色
    private int mColorAccent, mColorCurrent;

    public RefreshProgressView(Context context) {
        super(context);
        init();
    }

    public RefreshProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Logger.i(112);
        init();
    }

    private void init() {
        // A ViewGroup skips onDraw by default, so drawing must be enabled for the square to
        // appear.
        setWillNotDraw(false);
        mR = 0;

        cSize = DifViewUtils.dp2px(getContext(), 20);
        mColorBase = Color.parseColor("#F26A2A");
        mColorCurrent = mColorBase;
        mColorAccent = Color.parseColor("#FFBD00");

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColorBase);
        mPaint.setAntiAlias(true);

        mRadius = cSize / 4;
        mOval = new RectF(0, 0, 0, 0);

        // Divisors of the side length, so the radius moves between a quarter and half the side; a
        // 40px side gives 10px to 20px, and REVERSE brings it back.
        mVaRadius = ValueAnimator.ofFloat(4, 4, 2, 2);
        mVaRadius.setInterpolator(new DecelerateInterpolator());
        mVaRadius = setUpAnim(mVaRadius, 400, -1, ValueAnimator.REVERSE, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatValue = (Float) animation.getAnimatedValue();
                mRadius = (int) (cSize / floatValue);
            }
        }, null);

        // The REVERSE passed to setUpAnim is replaced by RESTART below, so the angle climbs from 1
        // to 360 linearly over 1600ms and then jumps back, giving a steady spin.
        mVaR = ValueAnimator.ofInt(1, 360);
        mVaR = setUpAnim(mVaR, 1600, -1, ValueAnimator.REVERSE, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mR = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        }, null);
        mVaR.setRepeatMode(ValueAnimator.RESTART);
        mVaR.setInterpolator(new LinearInterpolator());

        mVaColor = ValueAnimator.ofFloat(0, 1);
        mVaColor = setUpAnim(mVaColor, 800, -1, ValueAnimator.REVERSE, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatValue = (Float) animation.getAnimatedValue();
                mColorCurrent = ColorUtils.blendARGB(mColorBase, mColorAccent, floatValue);
                mPaint.setColor(mColorCurrent);
            }
        }, null);

        // Runs after the first layout and then removes itself; until it runs, the square sits at
        // the origin with zero size.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (mOval == null) {
                    return;
                }
                mMeasureWidth = getMeasuredWidth();
                mMeasureHeight = getMeasuredHeight();
                setOval(mMeasureHeight);
                removeOnLayoutChangeListener(this);
            }
        });

        mVaR.start();
        mVaRadius.start();
        mVaColor.start();

        // Stays registered, so every layout rechecks visibility; INVISIBLE neither starts nor
        // cancels anything.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (getVisibility() == GONE) {
                    Logger.i(1, "gone!");
                    if (mVaR.isRunning()) {
                        mVaR.cancel();
                        mVaRadius.cancel();
                        mVaColor.cancel();
                    }
                } else if (getVisibility() == VISIBLE) {
                    Logger.i(1, "visible");
                    if (!mVaR.isRunning()) {
                        mVaR.start();
                        mVaRadius.start();
                        mVaColor.start();
                    }
                }
            }
        });
    }

    private ValueAnimator setUpAnim(ValueAnimator tempVa, long duration, int repeatTime, int valuatorMode, ValueAnimator.AnimatorUpdateListener updater, AnimatorListenerSimplerEnd listenerSimplerEnd) {
        // Duration and endless repeat are set only for -1; any other count leaves the animator's
        // own duration and repeat count unchanged.
        if (repeatTime == -1) {
            tempVa.setDuration(duration).setRepeatCount(-1);
        }
        tempVa.setRepeatMode(valuatorMode);
        tempVa.addUpdateListener(updater);
        if (listenerSimplerEnd != null) {
            tempVa.addListener(listenerSimplerEnd);
        }
        return tempVa;
    }

    private void setOval(float height) {
        // Uses integer halves, so a width of 300 and a side of 40 give left 130 and right 170.
        mOval.left = mMeasureWidth / 2 - cSize / 2;
        mOval.right = mMeasureWidth / 2 + cSize / 2;
        mOval.top = height / 2 - cSize / 2;
        mOval.bottom = height / 2 + cSize / 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animators that a detach cancelled, unless the view is GONE.
        if (getVisibility() != GONE && !mVaR.isRunning()) {
            mVaR.start();
            mVaRadius.start();
            mVaColor.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mVaR.cancel();
        mVaRadius.cancel();
        mVaColor.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rotates the canvas about the view center before drawing, so the square turns in place.
        canvas.rotate(mR, mMeasureWidth / 2, mMeasureHeight / 2);
        canvas.drawRoundRect(mOval, mRadius, mRadius, mPaint);
    }

    public void resetView() {
        mVaColor.cancel();
        mVaRadius.cancel();
        mVaR.cancel();

        // init builds new animators and adds its two layout listeners again.
        init();

        invalidate();
    }
}
