package alnolia.client.minenex.com.base.data.repository

import retrofit2.Retrofit

/**
 * Declaration of the API service helper
 */
interface ApiService {

    /**
     *  API service using Retrofit
     */
    fun getRetrofitCoroutines(baseUrl: String): Retrofit

    companion object {
        /**
         * Header names; HEADER_PIANO_CHECK_VALUE is the value paired with HEADER_PIANO_CHECK.
         */
        const val HEADER_PIANO_SESSION = "pianoSession"
        const val HEADER_PIANO_CHECK = "pianoCheck"
        const val HEADER_PIANO_CHECK_VALUE = "true"
    }
}
