/*
 * Wraps a no-argument callback as a Coil request listener that is invoked only from onSuccess.
 */
package com.minenex.client.countries

import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageLoadedCallback(private val onImageLoaded: () -> Unit) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        onImageLoaded.invoke()
    }
}
