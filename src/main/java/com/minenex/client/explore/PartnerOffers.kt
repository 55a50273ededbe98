/*
 * Explore pod of offer count, image URL, imageBackupResId and an optional PartnerOfferImage list;
 * Poko equality compares that list with its own equals.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod
import com.minenex.client.ui.PartnerOfferImage
import dev.drewhamilton.poko.Poko

@Poko
class PartnerOffers(
    val numberOfOffers: Int,
    val imageUrl: String,
    val imageBackupResId: Int,
    val partnerImages: List<PartnerOfferImage>?
) : ExplorePod()
