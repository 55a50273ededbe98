/*
 * Declares two Retrofit calls for hotel sessions: one puts a caller's value into the URL path, and
 * the other sends caller-supplied headers. Both return only a status and headers, never a body.
 */
package alnolia.client.minenex.com.auth.data.repository.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface HotelsApi {

    @GET("nectar-session-api/collector/sessions/hotel/{pianosessionhotels}")
    suspend fun setHotelCookieAgainstHotelsWebsite(
        @Path("pianosessionhotels") pianosessionhotels: String
    ): Response<Void>

    @GET("nectar-session-api/collector/sessions/hotel/remove/session")
    suspend fun deletePianoSessionHotels(
        @HeaderMap headers: Map<String, String>
    ): Response<Void>
}
