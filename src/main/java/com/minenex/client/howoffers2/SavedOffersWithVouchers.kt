package com.minenex.client.howoffers2

import com.minenex.client.W1.h0
import kotlinx.coroutines.Dispatchers
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

internal class SavedOffersWithVouchers(
    private val useCase: OfferUseCase
) {
    /**
     * Sponsors are read inside the lambda, so each run uses the repository's current sponsors. The
     * vouchers list stays the one passed in.
     */
    operator fun invoke(
        vouchers: List<VoucherEntity>
    ) = h0.c(useCase.offerRepository.savedOffers) { activatedOffers ->
        kotlinx.coroutines.withContext(Dispatchers.Default, {
            a(
                useCase.dataMapper.buildItems(
                    sponsors = useCase.offerRepository.getSponsors(),
                    offers = activatedOffers,
                    vouchers = vouchers
                )
            )
        }, 2)
    }
}
