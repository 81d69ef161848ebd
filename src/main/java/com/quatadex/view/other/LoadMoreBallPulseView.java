/*
 * Draws three filled dots side by side and pulses their scale in a staggered loop, serving as a
 * load-more footer for the refresh layout through IBottomView. startAnim builds three looping
 * animators on first use and starts them. Each animator's listener writes one entry of scaleFloats
 * and asks for a redraw, and onDraw scales each dot by that entry. Pulling up, releasing and
 * finishing stop the animators, reset returns every dot to full size, and detaching cancels them.
 */
package com.quatadex.view.other;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoadMoreBallPulseView extends View implements IBottomView
{

    public static final int DEFAULT_SIZE = 50;
    private Paint mPaint;
    private float circleSpacing;
    private ArrayList<ValueAnimator> mAnimators;
    /**
     * Current scale of each dot, from left to right; listeners write it and onDraw reads it, and
     * 1.0 means full radius.
     */
    private float[] scaleFloats = new float[]
            {1.0f, 1.0f, 1.0f};
    /**
     * Keeps each animator's listener so startAnim can attach it again after stopAnim removed all
     * listeners; otherwise a restarted animator would never move the dots.
     */
    private Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap< >();

    private int normalColor = 0xffeeeeee;
    private int animatingColor = 0xffee6037;
    private Context mContext;

    public LoadMoreBallPulseView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Fixes the view as a DEFAULT_SIZE dp square, centered in a FrameLayout parent.
        int size = DensityUtil.dp2px(context, DEFAULT_SIZE);
        FrameLayout.LayoutParams listParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        setLayoutParams(listParams);

        circleSpacing = DensityUtil.dp2px(mContext, 6);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

    }

    public LoadMoreBallPulseView(Context context)
    {
        // Chains through the three-argument constructor, which paints dots white; the lines below
        // then swap in animatingColor, so only this constructor draws in that color.
        this(context, null);
        mContext = context;
        mPaint = new Paint();
        mPaint.setColor(animatingColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        circleSpacing = DensityUtil.dp2px(mContext, 6);

    }

    public LoadMoreBallPulseView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        mContext = context;
    }

    public void setNormalColor(int normalColor)
    {
        this.normalColor = normalColor;
    }

    public void setAnimatingColor(int animatingColor)
    {
        this.animatingColor = animatingColor;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Dot centers fall at x, x + (2r + spacing) and x + 2(2r + spacing), putting the middle
        // dot on the view center; e.g. at density 2 (radius 6 px, spacing 12 px) and width 100 px,
        // x = 50 - 24 = 26, giving centers 26, 50 and 74.
        float radius = DensityUtil.dp2px(mContext, 3);
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++)
        {
            canvas.save();
            float translateX = x + (radius * 2) * i + circleSpacing * i;
            // Translating before scaling makes each dot shrink about its own center, not the
            // canvas origin.
            canvas.translate(translateX, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, mPaint);
            canvas.restore();
        }

    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancelling stops the endlessly repeating animators from posting redraws to a view that
        // is no longer attached.
        if (mAnimators != null)
        {
            for (int i = 0; i < mAnimators.size(); i++)
            {
                ValueAnimator animator = mAnimators.get(i);
                animator.cancel();
            }
        }
    }

    public void startAnim()
    {
        if (mAnimators == null)
        {
            createAnimators();
        }
        if (mAnimators == null)
        {
            return;
        }
        // Returning while running avoids attaching the stored listener a second time to an
        // animator that already has it.
        if(isStarted()){
            return ;
        }
        for (int i = 0; i < mAnimators.size(); i++)
        {
            ValueAnimator animator = mAnimators.get(i);
            ValueAnimator.AnimatorUpdateListener listener = mUpdateListeners.get(animator);
            if (listener != null)
            {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        setIndicatorColor(animatingColor);
    }

    public void stopAnim()
    {

        if (mAnimators != null)
        {
            for (ValueAnimator animator : mAnimators)
            {
                if (animator != null && animator.isStarted())
                {
                    // Listeners are removed before end(), so the jump to the end value never
                    // reaches scaleFloats; the dots keep their last drawn sizes until reset.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
        setIndicatorColor(normalColor);
    }

    // 仅根据第一个动画判断是否已启动
    private boolean isStarted()
    {
        for (ValueAnimator animator : mAnimators)
        {
            return animator.isStarted();
        }
        return false;
    }

    private void createAnimators()
    {
        mAnimators = new ArrayList< >();
        int[] delays = new int[]
                {
                        0, 120, 240
                };
        // Each animator scales 1 to 0.5 and back in 600 ms, forever; the 0, 120 and 240 ms start
        // delays make the dots pulse as a left-to-right wave.
        for (int i = 0; i < 3; i++)
        {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.5f, 1);
            scaleAnim.setDuration(600);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            mUpdateListeners.put(scaleAnim, new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            mAnimators.add(scaleAnim);
        }
    }

    public void setIndicatorColor(int color)
    {
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight)
    {
        stopAnim();
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight)
    {
        startAnim();
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight)
    {
        stopAnim();
    }

    @Override
    public void onFinish()
    {
        stopAnim();
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
            }
        }, 1200);

    }

    @Override
    public void reset()
    {
        // Setting every scale back to 1 undoes the mid-pulse sizes that stopAnim leaves behind.
        for (int i = 0; i < scaleFloats.length; i++)
        {
            scaleFloats[i] = 1;
        }
        invalidate();
    }

    @Override
    public View getView()
    {
        return this;
    }
}
