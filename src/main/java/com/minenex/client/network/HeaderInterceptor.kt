package com.minenex.client.network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the session headers to each call and maps its failures, through [RetrofitProvider.executeCall]. */
class HeaderInterceptor(private val provider: RetrofitProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking { RetrofitProvider.executeCall(provider, chain) }
}
