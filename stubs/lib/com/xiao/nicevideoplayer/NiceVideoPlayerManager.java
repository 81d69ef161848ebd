/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer 1.x), written for this project because
 * no registry serves it: keeps the one player that plays, so a screen can stop it.
 */
package com.xiao.nicevideoplayer;

/**
 * Knows the player that was started last.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;

    private NiceVideoPlayer mCurrentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return mCurrentPlayer;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        mCurrentPlayer = player;
    }

    /**
     * Stops the player that plays, if any.
     */
    public void releaseNiceVideoPlayer() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }

    /**
     * Whether back was used up leaving full screen. This player has no full-screen mode, so back
     * is never used up here.
     */
    public boolean onBackPressd() {
        return false;
    }
}
