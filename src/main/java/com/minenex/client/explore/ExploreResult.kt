package com.minenex.client.explore

import com.minenex.client.brand.ListItem

/** The brand search's rows for the query that produced them. */
data class ExploreResult(val query: String, val brands: List<ListItem>)
