/*
 * Passes a session header read through SessionApi to the Hotels site through HotelsApi, wrapping
 * each call with the inherited request method. setHotelCookieAgainstHotelsWebsite builds its
 * result from both responses; deleteHotelsCookie sends one request with an origin header. The
 * methods share no state.
 */
package alnolia.client.minenex.com.auth.data.repository

import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.error.AppError
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi

class SSORepository(
    private val api: SessionApi,
    private val hotelsApi: HotelsApi,
    private val environmentConfiguration: EnvironmentConfig,
    ) : ApiResultMapper() {

    /**
     * Thin wrapper for delete cookie request.
     */
    suspend fun deleteHotelsCookie(): ApiResponse<Void> {

        // Trimming one trailing slash keeps the origin value free of a closing "/".
        val hotelsBaseUrl = environmentConfiguration.nectarHotelsBaseUrl.removeSuffix("/")

        val headers = mutableMapOf(
            HEADER_ORIGIN to hotelsBaseUrl
        )

        return request(hotelsApi.deletePianoSessionHotels(headers))
    }

    /**
     * Reads the Hotels session header and sets it against the Hotels website.
     * On success the data is "pianoSessionHotels=<value>" and the error is null.
     */
    suspend fun setHotelCookieAgainstHotelsWebsite(): ApiResponse<String> {
        var sessionString: String
        // Starts non-null, so a missing session header returns this message with only the bare
        // prefix as data.
        var error: AppError? = AppError("We cannot open Nectar Hotels right now.")

        val response =
            request(api.getPianoSessionHotels())

        val headers = response.headers
        sessionString = "$HEADER_PIANO_SESSION_HOTELS="


        // The Hotels call runs only if the header exists; its error, null or not, replaces the
        // default.
        headers?.get(HEADER_PIANO_SESSION_HOTELS)?.let {
            val hotel = request(hotelsApi.setHotelCookieAgainstHotelsWebsite(it))
            error = hotel.error
            if (hotel.error == null) {
                // A failed Hotels call leaves the data as just "pianoSessionHotels=".
                sessionString = sessionString + it
            }
        }

        return ApiResponse(data = sessionString, error = error)
    }
}
