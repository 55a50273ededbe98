package com.minenex.client.rn

/** A tracker's image in its three sizes; any may be missing. */
data class TrackerImages(
    val smallImage: String?,
    val mediumImage: String?,
    val largeImage: String?,
)
