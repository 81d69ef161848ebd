/*
 * Stand-in for the youth Banner library (1.4 API), written for this project because no registry
 * serves it: the callback a Banner gives the position of a tapped image to.
 */
package com.youth.banner.listener;

/**
 * Told which image of a {@link com.youth.banner.Banner} was tapped.
 */
public interface OnBannerListener {

    /**
     * @param position index of the tapped image in the list given to setImages
     */
    void OnBannerClick(int position);
}
