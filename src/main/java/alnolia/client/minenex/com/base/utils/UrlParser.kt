/*
 * Percent-escapes are decoded before parsing, so "%2Fhome" gives the path "/home".
 */
package alnolia.client.minenex.com.base.utils

import android.net.Uri
import javax.inject.Inject

class UrlParser @Inject constructor() {
    fun getUri(url: String): Uri {
        return Uri.parse(Uri.decode(url))
    }

    fun getPath(url: String): String {
        // An empty string is returned when the URL has no path.
        return getUri(url).path ?: ""
    }
}
