/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer 1.x), written for this project because
 * no registry serves it. A FrameLayout around the platform VideoView: setUp gives it the video,
 * start plays it, and a controller can be laid over it. The ijkplayer engine is not here, so
 * every player type plays through VideoView.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Video player view.
 */
public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private final VideoView mVideoView;
    private NiceVideoPlayerController mController;
    private boolean mPlaying;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    /**
     * TYPE_IJK or TYPE_NATIVE. Only the platform player is here, so both play through VideoView
     * and there is nothing to switch.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * The video to play.
     *
     * @param headers HTTP headers for the request, or null
     */
    public void setUp(String url, Map<String, String> headers) {
        mVideoView.setVideoURI(Uri.parse(url), headers);
    }

    /**
     * Plays the video (once it is ready), stopping any other player that is playing.
     */
    public void start() {
        NiceVideoPlayerManager manager = NiceVideoPlayerManager.instance();
        if (manager.getCurrentNiceVideoPlayer() != this) {
            manager.releaseNiceVideoPlayer();
            manager.setCurrentNiceVideoPlayer(this);
        }
        mVideoView.start();
        setPlaying(true);
    }

    /** Pauses the video where it is. */
    void pause() {
        mVideoView.pause();
        setPlaying(false);
    }

    /** Stops the video and lets go of it. */
    void release() {
        mVideoView.stopPlayback();
        setPlaying(false);
    }

    boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Lays the controller over the video, in place of any earlier one.
     */
    public void setController(NiceVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.onPlayStateChanged(mPlaying);
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        if (mController != null) {
            mController.onPlayStateChanged(playing);
        }
    }
}
