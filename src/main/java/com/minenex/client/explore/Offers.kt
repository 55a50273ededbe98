/*
 * Explore pod of offer count, optional image URL and imageBackupResId, compared by value through
 * Poko.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod
import dev.drewhamilton.poko.Poko

@Poko
class Offers(
    val numberOfOffers: Int,
    val imageUrl: String?,
    val imageBackupResId: Int
) : ExplorePod()
