/*
 * Retrofit service whose calls take their full URL at run time instead of a fixed relative path.
 */
package alnolia.client.minenex.com.campaign.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import alnolia.client.minenex.com.campaign.data.repository.api.model.HowItWorksResponse

internal interface DocumentsApi {

  @GET
  @Streaming
  suspend fun fetchDocument(@Url url: String): Response<ResponseBody>

  @GET
  suspend fun getHowItWorks(@Url url: String): Response<HowItWorksResponse>
}
