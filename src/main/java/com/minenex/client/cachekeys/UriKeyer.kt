/*
 * Keys a URI by its string form, separating Android resource URIs by day or night mode.
 */
package com.minenex.client.cachekeys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import com.minenex.client.request.Options

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        // Resource URIs get a dash and the masked night-mode bits appended, so day and night
        // variants of the same URI get different keys.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
