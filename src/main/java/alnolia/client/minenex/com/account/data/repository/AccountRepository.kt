package alnolia.client.minenex.com.account.data.repository

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import okhttp3.ResponseBody
import alnolia.client.minenex.com.account.data.AccountData
import alnolia.client.minenex.com.account.data.repository.api.AccountApi
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerOverviewDomain
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences
import alnolia.client.minenex.com.customer.data.repository.api.request.Channel
import alnolia.client.minenex.com.customer.data.repository.api.request.UserPreference
import alnolia.client.minenex.com.customer.data.repository.api.request.UserPreferencesBody

class AccountRepository(
    private val api: AccountApi,
    private val customerApi: CustomerApi,
    private val linkedPartnerMapper: LinkedPartnerMapper,
    private val prefs: Prefs
) : ApiResultMapper(), AccountData {

    /**
     * The mapper runs only when data is present, and any error is passed back alongside the
     * result.
     */
    suspend fun getLinkedPartners(): ApiResponse<LinkedPartnerOverviewDomain> {
        val result = request(api.getLinkedPartnerAccounts())

        val finalResult = result.data?.let {
            linkedPartnerMapper.map(it)
        }

        return ApiResponse(finalResult, result.error)

    }

    /**
     * When the fetch yields no data, this falls back to the stored copy and drops the fetch error,
     * so callers always get preferences.
     */
    override suspend fun getMarketingPreferences(): ApiResponse<ContactPreferences> {

        var marketingPreferences = request(customerApi.getMarketingPreferences()).data

        if (marketingPreferences == null) {
            marketingPreferences = getMarketingPreferencesFromStorage()
        }
        // Storage is rewritten on every call; after a fallback this writes the same values back.
        addMarketingPreferencesToStorage(marketingPreferences)
        return ApiResponse(marketingPreferences)
    }

    override suspend fun updateMarketingPreferences(contactPreferences: ContactPreferences): ApiResponse<ContactPreferences> {
        var marketingPreferences = request(customerApi.updatetMarketingPreferences(contactPreferences))

        // On failure the caller gets the last stored preferences together with the error, not the
        // values it tried to save.
        if (marketingPreferences.isFailed) {
            return ApiResponse(getMarketingPreferencesFromStorage(), marketingPreferences.error)
        } else {
            // The submitted values are cached, not anything the server returns.
            addMarketingPreferencesToStorage(contactPreferences)

            return ApiResponse(contactPreferences)
        }


    }

    private fun addMarketingPreferencesToStorage(contactPreferences: ContactPreferences) {
        prefs.contactByEmail = contactPreferences.contactByEmail
        prefs.contactByPhone = contactPreferences.contactByPhone
        prefs.contactBySms = contactPreferences.contactBySMS
        prefs.contactByPost = contactPreferences.contactByPost
    }

    private fun getMarketingPreferencesFromStorage(): ContactPreferences {

        return ContactPreferences(
            contactByEmail = prefs.contactByEmail,
            contactByPhone = prefs.contactByPhone,
            contactByPost = prefs.contactByPost,
            contactBySMS = prefs.contactBySms
        )
    }

    override suspend fun clearAll() {
        prefs.clearAll()
    }


    fun getMarketingPromptTimes() = prefs.promptedNumberOfTimes

    /**
     * Each call adds one to the persisted prompt count, so 2 becomes 3.
     */
    fun increaseMarketingPromptTimes() {
        prefs.promptedNumberOfTimes += 1
    }


    suspend fun getOnlineAdvertisingPreference(): ApiResponse<Boolean> {

        val result = request(customerApi.getUserPreference(Channel.ONLINEAD))

        // Only the first returned preference is read for the online advertising channel
        val onlineAdvertPreference = result.data?.contactPreferences?.let { item ->
            item.getOrNull(0)
        }
        // This is null when there is no data, no list or an empty list, and the error is still
        // returned.
        val finalResult = onlineAdvertPreference?.consent

        return ApiResponse(finalResult, result.error)

    }

    suspend fun saveOnlineAdvertisingPreference(value: Boolean): ApiResponse<Void> {

        val result = request(
            customerApi.saveUserPreferences(
                UserPreferencesBody(
                    contactPreferences = listOf(UserPreference(Channel.ONLINEAD, value))
                )
            )
        )

        // Only the error is forwarded, and any response data is discarded.
        return ApiResponse(error = result.error)

    }

    suspend fun verifyEmail(code: String): ApiResponse<ResponseBody> = request(api.verifyEmail(code))
}
