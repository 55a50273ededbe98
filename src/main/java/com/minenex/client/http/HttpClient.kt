package com.minenex.client.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The app's shared OkHttp client, configured through [Builder]. */
class HttpClient(builder: Builder) {

    val okHttpClient: OkHttpClient = builder.okHttpBuilder.build()

    class Builder {
        internal val okHttpBuilder = OkHttpClient.Builder()

        fun connectTimeout(unit: TimeUnit) = apply { okHttpBuilder.connectTimeout(TIMEOUT, unit) }

        fun readTimeout(unit: TimeUnit) = apply { okHttpBuilder.readTimeout(TIMEOUT, unit) }

        fun enableRetries() = apply { okHttpBuilder.retryOnConnectionFailure(true) }

        fun enableRedirects() = apply {
            okHttpBuilder.followRedirects(true)
            okHttpBuilder.followSslRedirects(true)
        }
    }

    private companion object {
        const val TIMEOUT = 60L
    }
}
