/*
 * Declares a single callback that handles a failed web resource request, which may be null.
 */
package com.minenex.client.webview

import android.webkit.WebResourceRequest

interface ErrorHandler {
    fun handleError(request: WebResourceRequest?)
}
