/*
 * Callback interface that hands a ZoomImageActivity to its single method.
 */
package com.minenex.client.callbacks;

import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity;

public interface ZoomImageListener {
    void onZoomImage(ZoomImageActivity zoomImageActivity);
}
