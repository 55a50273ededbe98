/*
 * Fetches time-api/time and reads the response body as a Long.
 */
package alnolia.client.minenex.com.auth.data.repository.api

import retrofit2.Response
import retrofit2.http.GET

interface TimeApi {
    @GET("/time-api/time")
    suspend fun getTime(): Response<Long>
}
