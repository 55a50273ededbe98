/*
 * Explore pod carrying an id, two Int colour values and optional text, link and image fields; Poko
 * gives it value equality over all ten.
 */
package com.minenex.client.explore

import com.minenex.client.pod.ExplorePod
import dev.drewhamilton.poko.Poko

@Poko
class GenericPod(
    val id: String,
    val backgroundColor: Int,
    val foregroundColor: Int,
    val title: String?,
    val subTitle: String?,
    val buttonUrl: String?,
    val imageUrl: String?,
    val buttonText: String?,
    val footerImageUrl: String?,
    val accessibilityText: String?
): ExplorePod()
