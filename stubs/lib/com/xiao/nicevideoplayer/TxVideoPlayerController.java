/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer 1.x), written for this project because
 * no registry serves it. The controller laid over a NiceVideoPlayer: a cover image, the title and
 * the length while the video is not playing; a tap plays or pauses it.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Cover, title and length over the video; tap to play or pause.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final ImageView mCover;
    private final TextView mTitle;
    private final TextView mLength;

    public TxVideoPlayerController(Context context) {
        super(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);

        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(padding, padding, padding, padding);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));

        mLength = new TextView(context);
        mLength.setTextColor(Color.WHITE);
        mLength.setPadding(padding, padding, padding, padding);
        addView(mLength, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        // A tap anywhere on the controller plays or pauses the video. The library's
        // TxVideoPlayerController instead has its own start button, a seek bar and a full-screen
        // button.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer == null) {
                    return;
                }
                if (mNiceVideoPlayer.isPlaying()) {
                    mNiceVideoPlayer.pause();
                } else {
                    mNiceVideoPlayer.start();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Shows the video's length, given in ms, as minutes and seconds (98000 shows 01:38).
     */
    public void setLenght(long length) {
        long seconds = length / 1000;
        mLength.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** The cover image view, shown while the video does not play. */
    public ImageView imageView() {
        return mCover;
    }

    @Override
    protected void onPlayStateChanged(boolean playing) {
        int visibility = playing ? GONE : VISIBLE;
        mCover.setVisibility(visibility);
        mTitle.setVisibility(visibility);
        mLength.setVisibility(visibility);
    }
}
