package com.minenex.client.strings

/**
 * The URL cut after its host and port, e.g. "https://id.example.com:8443/login?x=1" with host
 * "id.example.com" gives "https://id.example.com:8443". A URL without that host is returned as it is.
 */
fun String.baseUrlOf(host: String): String {
    if (host.isEmpty()) return this
    val end = indexOf(host)
    if (end < 0) return this
    val port = Regex("^:\\d+").find(substring(end + host.length))?.value.orEmpty()
    return substring(0, end + host.length + port.length)
}
