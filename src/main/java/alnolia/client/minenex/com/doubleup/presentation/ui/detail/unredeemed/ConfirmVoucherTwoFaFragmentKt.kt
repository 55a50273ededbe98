package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed

/**
 * Bundle key shared by both fragments. Writer and reader must use the same key, or the destination
 * arrives empty.
 */
internal const val SEND_TO_EXTRA = "SEND_TO_EXTRA"
