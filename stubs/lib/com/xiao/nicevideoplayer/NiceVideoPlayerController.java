/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer 1.x), written for this project because
 * no registry serves it: the base of the views laid over a NiceVideoPlayer.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view over a {@link NiceVideoPlayer} that can drive it and is told when playback starts or
 * stops.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    /** The player this controller lies over, set by {@link NiceVideoPlayer#setController}. */
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mNiceVideoPlayer = player;
    }

    /** Playback has started (true) or stopped (false). */
    protected abstract void onPlayStateChanged(boolean playing);
}
