/*
 * Builds Retrofit instances for a base URL and routes their calls through shared request and error
 * handling. fetch derives a client from the injected OkHttpClient, adds pinning on older devices
 * and a HeaderInterceptor holding this provider, and registers CallAdapterFactory ahead of Gson.
 * executeCall decorates the request via ApiUseCase, saves session cookies on success and hands
 * failures to ErrorResponseMapper, so they reach the caller as JSON error responses.
 */
package com.minenex.client.network

import android.os.Build
import com.google.gson.GsonBuilder
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.alnolia.data.SafeResponseBodyConverter
import com.minenex.client.errors.ResultSource
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

class RetrofitProvider(
    private val apiUseCase: ApiUseCase,
    private val errorMapper: ErrorResponseMapper,
    private val okHttpClient: OkHttpClient,
    private val headerProvider: EnvironmentConfig
): ResultSource {

    override fun fetch(baseUrl: String): Retrofit {

        val newOkHttpClient = okHttpClient.newBuilder().apply {
            // Certificates are pinned here only on devices below Android N
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Pinning is skipped in debug builds or when no pins are configured; each pattern
                // and pin pair is added to one pinner.
                if (!headerProvider.isDebug && headerProvider.certs.isNotEmpty()) {
                    val pinnerBuilder = CertificatePinner.Builder()
                    headerProvider.certs.map { (pattern, pin) -> pinnerBuilder.add(pattern, pin) }
                    certificatePinner(pinnerBuilder.build())
                }
            }

            addInterceptor(HeaderInterceptor(this@RetrofitProvider))
        }.build()

        val gson = GsonBuilder().apply {
            // Lenient parsing accepts loosely formed JSON, and serializeNulls writes null fields
            // instead of dropping them.
            setLenient()
            serializeNulls()
        }.create()

        val gsonConverterFactory = GsonConverterFactory.create(gson)

        return Retrofit.Builder().apply {
            client(newOkHttpClient)
            baseUrl(baseUrl)
            // Factories are tried in order, so this one sees every response body type first and
            // wraps the Gson converter after it.
            addConverterFactory(CallAdapterFactory())
            addConverterFactory(gsonConverterFactory)
        }.build()
    }

    companion object {
        suspend fun executeCall(provider: RetrofitProvider, chain: Interceptor.Chain): Response {
            var baseUrl: String? = null
            return try {
                val originalRequest = chain.request()
                // The URL is recorded before the request is decorated so a later failure reports
                // it; only if reading the request fails does the configured base URL stand in.
                baseUrl = originalRequest.url.toString()
                val newRequest = provider.apiUseCase.createRequestBuilder(originalRequest)
                val response = chain.proceed(newRequest.build())
                if (response.isSuccessful) {
                    provider.apiUseCase.setPianoSession(response)
                    response
                } else {
                    provider.errorMapper.handleErrorResponse(response)
                }
            } catch (e: Throwable) {
                provider.errorMapper.createErrorResponse(
                    baseUrl ?: provider.headerProvider.baseUrl, e
                )
            }
        }
    }

    class CallAdapterFactory : Converter.Factory() {

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // nextResponseBodyConverter skips this factory and returns the next one that can
            // handle the type.
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            return SafeResponseBodyConverter(delegate)
        }
    }
}
