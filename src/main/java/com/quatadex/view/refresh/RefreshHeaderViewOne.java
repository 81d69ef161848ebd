/*
 * Draws the header's animated indicator: a filled rounded square in mOval, rotated by mR degrees
 * about the horizontal centre at height mTargetHeight. inn grows the square with the pull
 * fraction. start slides it to the header's middle and then starts three looping animators for
 * rotation, corner radius and colour. endNormal or EndExpand stop the loops, run a closing
 * animation and notify the OnAnimEndListener. resetView cancels everything and reruns init to
 * restore sizes and colours. mIsStarted lets an ending run only after start, and
 * mIsEndingAnimRunning keeps a late slide-in end from restarting the loops.
 */
package com.quatadex.view.refresh;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.generallibrary.listener_simpler.AnimatorListenerSimplerEnd;
import com.generallibrary.utils.DifViewUtils;
import com.generallibrary.utils.Logger;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class RefreshHeaderViewOne extends FrameLayout {

    private PaintFlagsDrawFilter pfdf;
    private Paint mPaint;


    private Rect mBound;

    //画笔1
    private Paint p;
    //小球半径
    private int mRadius;
    private RectF mOval;

    private int mMeasureWidth;
    private boolean mIsStarted;
    private int mMeasureHeight;
    /**
     * Y of the rotation pivot and of the square's centre once refreshing; equals the measured
     * height until start changes it.
     */
    private int mTargetHeight;
    private ValueAnimator mVaR;
    private float mScale = 1.f;
    private boolean toCC = false;

    //旋转角度
    private int mR;


    /**
     * Side length of the square in pixels: 20 dp after init, then changed by the ending
     * animations.
     */
    private int cSize;
    private ValueAnimator mVaRadius;
    private ValueAnimator mVaColor;
    private int mColorBase;
    /**
     * Latest looping blend of base and accent; the ending animations start their colour changes
     * from it.
     */
    private int mColorCurrent;
    private int mColorAccent;
    private TextView mTvMsg;


    public RefreshHeaderViewOne(Context context) {
        super(context);
        init();
    }


    public RefreshHeaderViewOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        Logger.i(112);
        init();
    }

    /**
     * Also rerun by resetView, so every field the animations change is set back here, including
     * cSize, mRadius, mR, the paint and fresh animators.
     */
    private void init() {
        setWillNotDraw(false);
        mTargetHeight = 0;
        mR = 0;
        cSize = DifViewUtils.dp2px(getContext(),20);
        //得到颜色1
        mColorCurrent = mColorBase = Color.parseColor("#F26A2A");
        mColorAccent = Color.parseColor("#FFBD00");

        p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(mColorBase);
        // 抗锯齿
        p.setAntiAlias(true);

        mRadius = cSize / 4;

        mOval = new RectF(0,0,0,0);
        // Keyframes 4, 4, 2, 2 give radius cSize/4 for the first third, an eased change to cSize/2
        // (a circle) in the middle third, and a hold at the end. Repeat mode 2 (REVERSE) then
        // plays it back, so the shape keeps pulsing between rounded square and circle.
        mVaRadius = ValueAnimator.ofFloat(4f, 4f, 2f,2f);
        mVaRadius.setInterpolator(new DecelerateInterpolator());
        mVaRadius = setUpAnim(mVaRadius, 400, -1, 2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float s =(float) animation.getAnimatedValue();
                mRadius = (int) (cSize/s);
            }
        }, null);
        // One full turn every 1600 ms. This update listener is the only looping one that calls
        // invalidate, so radius and colour changes appear on the redraws it triggers.
        mVaR = ValueAnimator.ofInt(1, 360);
        mVaR = setUpAnim(mVaR, 1600, -1, 2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mR = (int) animation.getAnimatedValue();
                invalidate();
            }
        }, null);
        // Overrides the REVERSE mode set by setUpAnim, so the angle jumps from 360 back to 1
        // instead of spinning backwards.
        mVaR.setRepeatMode(ValueAnimator.RESTART);
        mVaR.setInterpolator(new LinearInterpolator());

        // Blends base into accent over 800 ms and back, because setUpAnim sets repeat mode
        // REVERSE.
        mVaColor = ValueAnimator.ofFloat(0,1);
        mVaColor = setUpAnim(mVaColor, 800, -1, 2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                int blendARGB = ColorUtils.blendARGB(mColorBase, mColorAccent, animatedValue);
                mColorCurrent = blendARGB;
                p.setColor(mColorCurrent);

            }
        }, null);
        // Runs on the first layout only: it stores the measured size, puts the pivot at the bottom
        // edge and centres the square 40 px above it, then removes itself.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (mOval == null) {
                    return;
                }

                mMeasureWidth = getMeasuredWidth();
                mMeasureHeight = getMeasuredHeight();
                mTargetHeight = mMeasureHeight;
                setOval(mMeasureHeight - 40);
                removeOnLayoutChangeListener(this);
            }
        });

        // Stays registered so the width, and with it the horizontal centring, follows later
        // layouts.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (mOval == null) {
                    return;
                }
                mMeasureWidth = getMeasuredWidth();
            }
        });
    }


    /**
     * Duration and infinite repeat are applied only when repeatCount is -1. Repeat mode, the
     * update listener and the optional end listener are applied in every case, and the same
     * animator is returned.
     */
    private ValueAnimator setUpAnim(ValueAnimator tempVa, long duration, int repeatCount, int repeatMode,
                                    ValueAnimator.AnimatorUpdateListener updateListener, AnimatorListenerSimplerEnd listener, float... value) {
        if (repeatCount == -1) {
            tempVa.setDuration(duration).setRepeatCount(-1);
        }
        tempVa.setRepeatMode(repeatMode);
        tempVa.addUpdateListener(updateListener);
        if(listener != null){
            tempVa.addListener(listener);
        }
        return tempVa;
    }

    /**
     * The message starts fully transparent; only EndExpand fades it in.
     */
    public void setMsgView(TextView tvMsg) {
        mTvMsg = tvMsg;
        tvMsg.setAlpha(0f);
    }


    /**
     * Square of side cSize centred at (width/2, start), with integer halves. For example, width
     * 1080, cSize 60 and start 100 give left 510, right 570, top 70 and bottom 130.
     */
    private void setOval(float start) {
        mOval.left = mMeasureWidth / 2 - cSize / 2;
        mOval.right = mMeasureWidth / 2 + cSize / 2;
        mOval.top = start - cSize/ 2;
        mOval.bottom = start + cSize / 2;
    }
    /**
     * With isHalf the bottom edge stays at start and the square grows upward; otherwise it is
     * centred on start.
     */
    private void setOval(float start, float size,boolean isHalf) {
        mOval.left = mMeasureWidth / 2 - size / 2;
        mOval.right = mMeasureWidth / 2 + size / 2;
        if (isHalf){
            mOval.top = start - size;
            mOval.bottom = start;
        }else {
            mOval.top = start - size / 2;
            mOval.bottom = start + size / 2;
        }
    }



    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is rotated before drawing, so the pivot is at the bottom centre during inn
        // and at the header's middle after start.
        canvas.rotate(mR, mMeasureWidth / 2, mTargetHeight);
        canvas.drawRoundRect(mOval, mRadius, mRadius, p);
    }


    /**
     * height is the header height reported by the layout, and the target is the middle of that
     * visible strip. For example, measured 200 and height 100 give target 150. With cSize 60, inn
     * left the centre at 200 - 40 - 30 = 130, so the offset runs from -20 to 0 and the centre
     * slides from 130 to 150.
     */
    public void start(final float height) {

        Logger.i(1,"yus:"+mMeasureHeight);
        Logger.i(1,"color:"+mVaColor);
        mTargetHeight = (int) (mMeasureHeight-height / 2);
        setUpAnim(ValueAnimator.ofFloat((mMeasureHeight - 40 - cSize / 2)-mTargetHeight, 0), 100, 0, 0, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOval((float) animation.getAnimatedValue()+mTargetHeight);
                invalidate();
            }
        }, new AnimatorListenerSimplerEnd(){

            @Override
            public void onAnimationEnd(Animator animation) {
                // If an ending began during the slide, the loops are not restarted.
                if(!mIsEndingAnimRunning){
                    mVaR.start();
                    mVaRadius.start();
                    mVaColor.start();
                    Logger.i(1,"vaColorStart in animEnd");
                }
            }
        }).start();
        // Set as soon as the slide is scheduled, so an ending may run from here on.
        mIsStarted = true;
    }

    /**
     * 继续下拉
     */

    public void inn(float height) {

        // The pull fraction is capped at 1 so the square never exceeds cSize; for example, with
        // cSize 60 a fraction of 0.5 draws 30 px.
        if (height > 1f) {
            height = 1f;
        }
        height = cSize * height;
        setOval(mMeasureHeight-40, height,true);
        invalidate();
    }


/**
 * True from the start of an ending until its closing animation ends.
 */
private boolean mIsEndingAnimRunning;
    /**
     * Returns early unless start ran since the last ending.
     */
    public void endNormal(OnAnimEndListener listener) {
        Logger.i(1, "endNormal called 1");
        if (!mIsStarted) {
            return;
        }
        // The rotation is kept running because its listener calls invalidate, and the closing
        // animators only change fields.
        if(!mVaR.isRunning()) {
            mVaR.start();
        }
        mIsStarted = false;
        mIsEndingAnimRunning = true;

        mVaColor.cancel();
        mVaRadius.cancel();

        setUpAnim(ValueAnimator.ofFloat( 1,0.4f), 200, 0, 0, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                cSize *= animatedValue;
                mRadius = (int) (animatedValue*cSize);
                setOval(mTargetHeight);
            }
        }, null).start();
        // Moves the colour from the last looping blend to the accent.
        ValueAnimator vaColor = ValueAnimator.ofFloat(0, 1);
        vaColor = setUpAnim(vaColor, 200, 0, 0, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                int blendARGB = ColorUtils.blendARGB(mColorCurrent, mColorAccent, animatedValue);
                p.setColor(blendARGB);
            }
        }, null);

        vaColor.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The refresh layout is notified when this colour animation starts, not when it
                // ends, so the shrink continues after the layout has been told.
                listener.onAnimEnd();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mVaRadius.cancel();
                mVaR.cancel();
                mVaColor.cancel();
                // resetView restores sizes and colours, ready for the next pull.
                resetView();
                mIsEndingAnimRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        vaColor.start();
    }

    public void setText(String msg) {
    }


/**
 * Returns early unless start ran. After that the square grows until it is 1500 px across while
 * turning circular and back to the base colour. The message then fades in, and 700 ms later the
 * loops stop and the listener is notified.
 */
public void EndExpand(OnAnimEndListener animatorListener,String msg){
    Logger.i(1,"expand:"+mVaColor);
    if(!mIsStarted){
        return;
    }
    // The rotation must run here too, because the expand updates below do not call invalidate
    // themselves.
    if(!mVaR.isRunning()){
        mVaR.start();
    }
    mIsEndingAnimRunning = true;
    mIsStarted = false;
    mVaColor.cancel();
    mVaRadius.cancel();
    mTvMsg.setText(msg);
    ObjectAnimator tvAlphaThen = ObjectAnimator.ofFloat(mTvMsg,"alpha",0f,1f).setDuration(300);
    ValueAnimator expandVa = ValueAnimator.ofFloat(0, 1);
    expandVa.setDuration(400);
    expandVa.setInterpolator(new AccelerateInterpolator());
    final int startSize = cSize;
    final int sizeDelta = 1500-startSize;
    // Current side-to-radius ratio: 4 for a rounded square, 2 for a circle.
    final float startRatio = ((float)startSize)/mRadius;

    expandVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float animatedValue = (float) animation.getAnimatedValue();
            cSize = (int) (sizeDelta*animatedValue + startSize);
            setOval(mTargetHeight);
            // The colour reaches mColorBase by the halfway point, since the fraction is min(1, 2 ×
            // progress).
            float fraction = animatedValue*2f > 1f ? 1f : animatedValue*2f;
            int cc = ColorUtils.blendARGB(mColorCurrent, mColorBase, fraction);
            // The ratio reaches 2 (a circle) at progress 1/7 and is clamped there. For example, a
            // start ratio of 4 gives 4 - 2 × 0.7 = 2.6 at progress 0.1.
            float ratio = startRatio-(startRatio-2f)*animatedValue*7f;
            ratio = ratio<2f?2f:ratio;
            mRadius = (int) (cSize/ratio);
            p.setColor(cc);
        }
    });
    expandVa.addListener(new AnimatorListenerSimplerEnd(){
        @Override
        public void onAnimationEnd(Animator animation) {
            // Cleared before the text fade, while the listener is called only after the fade and
            // the 700 ms delay.
            mIsEndingAnimRunning = false;
            tvAlphaThen.start();
        }
    });
    expandVa.start();
    tvAlphaThen.addListener(new AnimatorListenerSimplerEnd(){
        @Override
        public void onAnimationEnd(Animator animation) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVaRadius.cancel();
                    mVaR.cancel();
                    mVaColor.cancel();
                    animatorListener.onAnimEnd();
                }
            }, 700);
        }
    });

}
    /**
     * Besides stopping the loops and clearing the message, it reruns init, which empties mOval, so
     * nothing is drawn until inn or a layout sets the bounds again.
     */
    public void resetView() {
        mVaColor.cancel();
        mVaRadius.cancel();
        mVaR.cancel();
        mTvMsg.setText(null);
        mTvMsg.setAlpha(0f);
        init();
        invalidate();
    }


}
