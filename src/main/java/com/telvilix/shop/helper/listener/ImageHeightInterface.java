package com.telvilix.shop.helper.listener;

public interface ImageHeightInterface {
    /**
     * Carries an item index and whether compression is in progress.
     */
    void getImageHeight(int notifyIndex, boolean isCompressing);
}
