/*
 * Wraps another Retrofit converter so that any exception thrown while converting a response body
 * yields null.
 */
package com.minenex.client.alnolia.data

import okhttp3.ResponseBody
import retrofit2.Converter

internal class SafeResponseBodyConverter internal constructor(
    private val delegate: Converter<ResponseBody, Any>
) : Converter<ResponseBody, Any> {
    override fun convert(
        body: ResponseBody
    ): Any? {
        // runCatching catches every Throwable, not only parse exceptions.
        return runCatching { delegate.convert(body) }.getOrNull()
    }
}
