package com.minenex.client.api

import android.content.Context
import androidx.room.Room
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.http.HttpClient
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import java.util.concurrent.TimeUnit

/**
 * The app's ApiService joined as the component joins it (shared preferences "piano123secret", the
 * session store, the header interceptor, HttpClient, EnvironmentConfig), for tests that call the
 * backend stand-in through the app's repositories.
 */
class AppApis(context: Context) {
    val prefs = context.getSharedPreferences("piano123secret", Context.MODE_PRIVATE)
    val security: SecurityUseCase
    val customerLocal: CustomerLocalRepository
    private val environment = EnvironmentConfig(prefs)
    private val service: ApiServiceImpl

    init {
        AndroidKeyStoreStandIn.install()
        security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val customers = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        customerLocal = CustomerLocalRepository(customers.getDao(), CustomerCrypto(security), security)
        val tokenStore = ApiUseCase(customerLocal, security)
        val http = HttpClient(HttpClient.Builder().connectTimeout(TimeUnit.SECONDS).readTimeout(TimeUnit.SECONDS))
        service = ApiServiceImpl(tokenStore, ErrorResponseMapper(context, NetworkUtils(context), tokenStore), http, environment)
    }

    fun <T> create(api: Class<T>): T = service.forBaseUrl(environment.baseUrl).create(api)

    /** Logs the customer in by card number and password, as the app does, and caches the profile. */
    suspend fun logIn(cardNumber: String, password: String) {
        check(!SessionRepository(create(SessionApi::class.java)).createSessionWithDeviceId(cardNumber, password).isFailed())
        CustomerUseCase(CustomerRepository(create(CustomerApi::class.java), customerLocal)).refresh()
    }
}
