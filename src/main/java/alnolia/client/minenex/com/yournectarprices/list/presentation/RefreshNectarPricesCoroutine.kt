/*
 * Refreshes Nectar prices by calling the view model's price-list fetch and then its offers fetch,
 * in that order.
 */
package alnolia.client.minenex.com.yournectarprices.list.presentation

import com.minenex.client.scroll.PricesErrorViewModel

class RefreshNectarPricesCoroutine(private val viewModel: PricesErrorViewModel) {

    suspend fun refresh() {
        viewModel.nectarPricesListUseCase.fetchNectarPrices()
        viewModel.nectarPriceOffersUseCase.fetch()
    }
}
