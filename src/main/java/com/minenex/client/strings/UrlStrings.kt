package com.minenex.client.strings

/**
 * The URL cut after its host, e.g. "https://id.example.com/login?x=1" with host "id.example.com"
 * gives "https://id.example.com". A URL without that host is returned as it is.
 */
fun String.baseUrlOf(host: String): String {
    if (host.isEmpty()) return this
    val end = indexOf(host)
    return if (end < 0) this else substring(0, end + host.length)
}
