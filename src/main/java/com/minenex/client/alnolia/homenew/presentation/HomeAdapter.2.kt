package com.minenex.client.alnolia.homenew.presentation

private const val UNKNOWN_VIEW_HOLDER_EXCEPTION = "Unknown view holder type"
/**
 * View type ids must stay distinct, because RecyclerView hands the same int back to choose which
 * holder to build. They are sorted by name, not by value.
 */
private const val VIEW_TYPE_DOUBLEUP = 3
private const val VIEW_TYPE_EXPLORE_BRANDS_BY_CATEGORY = 12
private const val VIEW_TYPE_HEADER = 1
private const val VIEW_TYPE_NO_OFFERS = 8
private const val VIEW_TYPE_OFFERS = 2
private const val VIEW_TYPE_PARTNER_OFFERS = 4
private const val VIEW_TYPE_PODS_ERROR = 9
private const val VIEW_TYPE_POD_GENERIC = 10
private const val VIEW_TYPE_POD_HEADER = 6
private const val VIEW_TYPE_PROGRESS = 7
private const val VIEW_TYPE_SEARCH_BRANDS = 5
private const val VIEW_TYPE_SPEND = 11
private const val VIEW_TYPE_TRACKER_CAMPAIGN = 15
private const val VIEW_TYPE_TRACKER_CAMPAIGN_NOT_OPTED_IN = 13
private const val VIEW_TYPE_TRACKER_CAMPAIGN_TARGET = 14
