/*
 * Declares the Retrofit endpoints for push registration: POST registers a device token, DELETE
 * removes the registration for the device id in the path, and GET fetches the subscriber id. Each
 * returns the raw Response, so the repository's request() can read the status and error itself.
 */
package alnolia.client.minenex.com.pushnotification.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import alnolia.client.minenex.com.pushnotification.data.repository.api.request.PushTokenRequest
import alnolia.client.minenex.com.pushnotification.data.repository.api.response.SubscriberIDResponse

interface PushNotificationApi {

    @POST("/customer-management-api/device-token")
    suspend fun sendPushToken(@Body pushTokenRequest: PushTokenRequest): Response<ResponseBody>

    @DELETE("/customer-management-api/device-token/{id}")
    suspend fun cancelPushToken(@Path("id") deviceId: String): Response<ResponseBody>

    @GET("/customer-management-api/push-notification/subscription")
    suspend fun getSubscriberID(): Response<SubscriberIDResponse>

}
