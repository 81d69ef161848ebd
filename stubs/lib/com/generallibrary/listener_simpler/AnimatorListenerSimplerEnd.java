/*
 * Stand-in for com.generallibrary, the app author's own library, which no registry serves;
 * written for this project. An animator listener for callers that only care about the end.
 */
package com.generallibrary.listener_simpler;

import android.animation.Animator;

/**
 * Animator listener where only onAnimationEnd must be written; the other callbacks do nothing.
 */
public abstract class AnimatorListenerSimplerEnd implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
