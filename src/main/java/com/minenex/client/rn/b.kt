package com.minenex.client.rn

/**
 * A tracker's button, by the CTA type it came with: go back, portions (how it works), share, or
 * terms and conditions.
 */
sealed class b {
    data class a(val text: String, val style: String?) : b()

    data class b_2(val title: String, val url: String, val style: Int = 0) : b()

    data class c(val text: String, val url: String, val style: String?) : b()

    data class d(val text: String, val url: String, val style: String? = null) : b()
}
