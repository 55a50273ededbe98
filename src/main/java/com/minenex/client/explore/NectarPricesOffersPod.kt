/*
 * Explore pod with an offer count, image URL, imageBackupResId and title, compared by value
 * through Poko.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod
import dev.drewhamilton.poko.Poko

@Poko
class NectarPricesOffersPod(
    val numberOfOffers: Int,
    val imageUrl: String,
    val imageBackupResId: Int,
    val title: String
) : ExplorePod()
