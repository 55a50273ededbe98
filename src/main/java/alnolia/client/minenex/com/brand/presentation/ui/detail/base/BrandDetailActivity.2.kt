package alnolia.client.minenex.com.brand.presentation.ui.detail.base

/**
 * Keys for the Intent extras; the writer and the reader must use the same string.
 */
internal const val ID_EXTRA = "ID_EXTRA"
internal const val TITLE_EXTRA = "TITLE_EXTRA"
internal const val IMG_URL_EXTRA = "IMG_URL_EXTRA"
internal const val DETAILS_TYPE_EXTRA = "DETAILS_TYPE_EXTRA"
