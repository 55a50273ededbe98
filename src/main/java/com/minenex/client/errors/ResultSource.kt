package com.minenex.client.errors

import com.minenex.client.V9.G

interface ResultSource {
    fun fetch(key: String): G
}
