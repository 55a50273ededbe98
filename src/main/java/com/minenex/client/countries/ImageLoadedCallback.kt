package com.minenex.client.countries

import com.minenex.client.a3.h
import com.minenex.client.a3.q

class ImageLoadedCallback(private val onImageLoaded: () -> Unit) : h.b {
    /**
     * Ignores request and result and just runs onImageLoaded.
     */
    override fun a(request: h, result: q) {
        onImageLoaded.invoke()
    }
}
