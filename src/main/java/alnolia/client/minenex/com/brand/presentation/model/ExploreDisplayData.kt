/*
 * Holds the search term and the rows shown for it on the explore screen.
 */
package alnolia.client.minenex.com.brand.presentation.model

import alnolia.client.minenex.com.brand.domain.model.ViewType

data class ExploreDisplayData(
    val searchTerm: String,
    val listItems: List<ViewType>
)
