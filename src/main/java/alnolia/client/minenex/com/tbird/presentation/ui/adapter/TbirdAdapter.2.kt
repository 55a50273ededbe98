package alnolia.client.minenex.com.tbird.presentation.ui.adapter

/**
 * View type ids for the adapter's cards; each value must stay distinct so every card maps to one
 * layout.
 */
private const val VIEW_TYPE_BONUS_OFFER_CARD = 1
private const val VIEW_TYPE_BALANCE_CARD = 2
private const val VIEW_TYPE_BONUS_CARD = 3
private const val VIEW_TYPE_TITLE_CARD = 4
private const val VIEW_TYPE_BRANDS_CARD = 5
private const val VIEW_TYPE_STEPS_CARD = 6
private const val VIEW_TYPE_AUTO_CONVERT_OFF_CARD = 7
private const val VIEW_TYPE_AUTO_CONVERT_ON_CARD = 8
private const val VIEW_TYPE_RATE_CARD = 9
private const val VIEW_TYPE_CONTENT_CARD = 10
private const val VIEW_TYPE_REDEEM_TITLE_CARD = 11
private const val VIEW_TYPE_RELATED_BRAND_CARD = 12
