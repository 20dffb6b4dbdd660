package com.telvilix.shop.helper.listener;

public interface ImageHeightInterface {
    /**
     * Carries the image's height at full screen width and whether the laid-out image is narrow
     * enough to be tappable.
     */
    void getImageHeight(int height, boolean isTappable);
}
