package alnolia.client.minenex.com.customer.data.repository.api

import okhttp3.ResponseBody
import retrofit2.http.PUT

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

import alnolia.client.minenex.com.customer.data.repository.api.model.CardResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.ChangeEmailResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.Code2faResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences
import alnolia.client.minenex.com.customer.data.repository.api.model.CustomerResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.HashResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.NectarIdResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.UserPreferenceResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.ChangeEmailRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ChangeMobileRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ChangePasswordRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.Verify2FaBody
import alnolia.client.minenex.com.customer.data.repository.api.request.Channel
import alnolia.client.minenex.com.customer.data.repository.api.request.Code2faRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.CustomerRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.EmailRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.FeedbackRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.RatingRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.UserPreferencesBody
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

/**
 * API class use for getting customer details.
 */
interface CustomerApi {
    /**
     * get customer request
     */
    @GET("customer-management-api/customer/v2")
    suspend fun getCustomer(): Response<CustomerResponse>

    /**
     * set customer request
     * @param customer the json body used to set the customer.
     */
    @PUT("customer-management-api/customer")
    suspend fun setCustomer(
        @Body customer: CustomerRequest
    ): Response<ResponseBody>

    /**
     * change password request
     * @param body the body of the request
     */
    @PUT("/customer-management-api/credentials/password")
    suspend fun changePassword(
        @Body body: ChangePasswordRequest
    ): Response<ResponseBody>

    /**
     * change mobile number
     * @param headers the headers of the request
     * @param body the body of the request
     */
    @PUT("/2fa/customer-management-api/customer/mobile")
    suspend fun changeMobile(
        @HeaderMap headers: Map<String, String>,
        @Body body: ChangeMobileRequest
    ): Response<ResponseBody>

    /**
     * change email
     * @param email the body of the request
     */
    @PUT("/customer-management-api/customer/v3/email")
    suspend fun changeEmail(
        @Body email: ChangeEmailRequest
    ): Response<ChangeEmailResponse>

    /**
     * Get marketing preference
     */
    @GET("/customer-management-api/contact-preferences/nectar")
    suspend fun getMarketingPreferences(): Response<ContactPreferences>

    /**
     * Update marketing preferences
     * @param request the update preferences request
     */
    @PUT("/customer-management-api/contact-preferences/nectar")
    suspend fun updatetMarketingPreferences(
        @Body request: ContactPreferences
    ): Response<ResponseBody>

    /**
     * Get user preference
     * @param preference the channel we're checking for
     */
    @GET("/customer-management-api/contact-preferences/cpm")
    suspend fun getUserPreference(
        @Query("channel") preference: Channel
    ): Response<UserPreferenceResponse>

    /**
     * Save user preferences
     * @param body the post body
     */
    @POST("/customer-management-api/contact-preferences/cpm")
    suspend fun saveUserPreferences(
        @Body body: UserPreferencesBody
    ): Response<ResponseBody>

    /**
     * Post feedback
     * @param body the body of the post
     */
    @POST("/customer-contact-api/feedback/v2")
    suspend fun postFeedback(
        @Body body: FeedbackRequest
    ): Response<ResponseBody>

    /**
     * Post rating
     * @param body the body of the post
     */
    @POST("/customer-contact-api/feedback/rating")
    suspend fun postRating(
        @Body body: RatingRequest
    ): Response<ResponseBody>

    /**
     * request 2fa code
     * @param body the body of the request
     */
    /** Checks a code sent by request2faCode. */
    @POST("/customer-management-api/2fa/verify")
    suspend fun verify2fa(@Body body: Verify2FaBody): Response<ResponseBody>

    @POST("/customer-management-api/2fa/send")
    suspend fun request2faCode(
        @Body body: Code2faRequest
    ): Response<Code2faResponse>

    /**
     * request change email
     * @param code the code to be used
     * @param email the request body
     */
    @POST("/customer-management-api/nectar/customer/email")
    suspend fun requestChangeEmail(
        @Header("X-MFA") code: String,
        @Body email: EmailRequest
    ): Response<ResponseBody>

    /**
     * Get the collector hash
     */
    @GET("/customer-management-api/collector-hash")
    suspend fun getCollectorHash(): Response<HashResponse>

    /**
     * Get the card number
     */
    @GET("/customer-management-api/customer/card")
    suspend fun getCardNumber(): Response<CardResponse>

    /**
     * Get the nectar id
     */
    @GET("customer-management-api/customer/nectar-id")
    suspend fun getNectarId(): Response<NectarIdResponse>

    /**
     * Request a key tag
     * @param replacementType the type of replacement
     */
    @POST("/customer-management-api/replacement-card?cardType=KEYTAG")
    suspend fun requestKeyTag(
        @Query("replacementType") replacementType: ReplacementType
    ): Response<CardResponse>

    /**
     * Request replacement card
     * @param replacementType the type of replacement
     */
    @POST("/customer-management-api/replacement-card")
    suspend fun requestReplacementCard(
        @Query("replacementType") replacementType: ReplacementType
    ): Response<CardResponse>
}
