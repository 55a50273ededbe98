package com.minenex.client.network

import retrofit2.Retrofit

/** Builds the Retrofit client of one backend base URL; the app's APIs are created from it. */
interface ApiService {
    fun forBaseUrl(baseUrl: String): Retrofit
}
