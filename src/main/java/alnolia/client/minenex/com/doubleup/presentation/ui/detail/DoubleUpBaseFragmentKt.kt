package alnolia.client.minenex.com.doubleup.presentation.ui.detail

/**
 * Sentinel for getLayoutResId: skips inflation; onContentCreated still runs.
 */
const val NO_LAYOUT_RES_ID = -1
