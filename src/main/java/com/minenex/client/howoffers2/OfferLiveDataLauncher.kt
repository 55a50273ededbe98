/*
 * Builds a single offer's detail response on the default dispatcher, pulling the complimentary
 * offer and similar brands from the repository for the mapper. The result is an ApiResponse
 * carrying either data or an error message, never both.
 */
package com.minenex.client.howoffers2

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.error.AppError
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity

internal class OfferLiveDataLauncher(
    private val useCase: OfferUseCase
) {

    // A missing offer is reported as a generic error instead of offer details
    suspend operator fun invoke(
        offer: OfferEntity?
    ) = kotlinx.coroutines.withContext(Dispatchers.Default) {
            // The null branch makes no repository or mapper call. For a non-null offer, missing
            // complimentary ids are passed on as empty strings instead of skipping the lookups, so
            // both repository calls always run.
            if (offer == null) ApiResponse(
                error = AppError(
                    useCase.resources.getString(
                        R.string.error_generic
                    )
                )
            )
            else ApiResponse(
                data = useCase.offerMapper.mapOfferDetail(
                    offer,
                    useCase.offerRepository.getComplimentaryOffer(
                        offer.complimentaryOfferId ?: ""
                    ),
                    useCase.offerRepository.getSimilarBrands(
                        offer.complimentaryOffer2Id ?: ""
                    )
                )
            )
    }
}
