/*
 * Supplies a Retrofit instance for a given string key.
 */
package com.minenex.client.errors

import retrofit2.Retrofit

interface ResultSource {
    fun fetch(key: String): Retrofit
}
