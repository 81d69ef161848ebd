/*
 * Stand-in for the youth Banner library (1.4 API), written for this project because no registry
 * serves it: the loader a Banner asks for one ImageView per image and to fill it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes the view for one banner image and loads the image into it.
 */
public abstract class ImageLoader {

    /**
     * Loads the image at path (whatever the caller put in the banner's list) into imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view one banner page shows its image in.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
