package alnolia.client.minenex.com.account.domain.usecase

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import okhttp3.ResponseBody
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerOverviewDomain

/**
 * Passes both calls straight to the repository, returning its responses without mapping or extra
 * error handling.
 */
class AccountUseCase(
    private val repository: AccountRepository
) : SubscriptionTracker<List<Nothing>>() {

    suspend fun clearAll() = repository.clearAll()

    suspend fun getLinkedPartners(): ApiResponse<LinkedPartnerOverviewDomain> = repository.getLinkedPartners()

    suspend fun verifyEmail(code: String): ApiResponse<ResponseBody> = repository.verifyEmail(code)
}
