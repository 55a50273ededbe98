package com.minenex.client.api

import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.http.HttpClient
import com.minenex.client.network.ApiService
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import retrofit2.Retrofit

/** The session store that adds and keeps the piano session cookie. */
typealias AuthTokenStore = ApiUseCase

/** Maps failed and error responses, as the header interceptor hands them on. */
typealias HeaderInterceptor = ErrorResponseMapper

/** The app's ApiService: each base URL gets a Retrofit client over the shared HTTP client. */
class ApiServiceImpl(
    tokenStore: AuthTokenStore,
    headerInterceptor: HeaderInterceptor,
    httpClient: HttpClient,
    environmentConfig: EnvironmentConfig
) : ApiService {

    private val retrofitProvider =
        RetrofitProvider(tokenStore, headerInterceptor, httpClient.okHttpClient, environmentConfig)

    override fun forBaseUrl(baseUrl: String): Retrofit = retrofitProvider.fetch(baseUrl)
}
