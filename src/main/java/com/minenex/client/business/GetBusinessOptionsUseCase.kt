package com.minenex.client.business

import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.BusinessDataMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

/**
 * The business categories and employee sizes that the business details step offers
 * (GET /identity-registration-api/business-lookup). Each half of the response is mapped only
 * when present.
 */
class GetBusinessOptionsUseCase(
    private val repository: NewestRegistrationRepository,
    private val businessDataMapper: BusinessDataMapper,
    private val errorResponseMapper: NewErrorResponseMapper,
) : SubscriptionTracker<Void>() {

    suspend fun getBusinessOptions(): AuthViewModel<BusinessDomainData?> {
        val response = repository.getBusinessData()
        return AuthViewModel(response.data?.let { businessDataMapper.map(it) }, response.error?.let { errorResponseMapper.map(it) })
    }
}
