package com.minenex.client.offertypes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the money-off save sheet was opened for, and what it hands back through OfferTypeViewModel once the customer
 * confirms: every unsaved offer (the list's "save all") or the one offer of a detail screen or list row.
 */
sealed class OfferType2 : Parcelable {
    @Parcelize
    object All : OfferType2()

    @Parcelize
    data class Single(val offerId: String) : OfferType2()
}
