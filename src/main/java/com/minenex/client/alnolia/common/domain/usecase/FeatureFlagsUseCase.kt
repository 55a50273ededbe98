/*
 * Reads the feature flags from the repository and reports whether identity registration is
 * switched on for Android.
 */
package com.minenex.client.alnolia.common.domain.usecase

import com.minenex.client.alnolia.common.data.model.FeatureFlagsResponse
import com.minenex.client.alnolia.common.data.repository.CommonRepository
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.UseCase

private const val STATUS_ON = "ON"

class FeatureFlagsUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend fun isIdentityRegistrationOn() =
        (repository.getFeatureFlags() as UseCase.Data<FeatureFlagsResponse>).data?.IDENTITY_REG_ANDROID == STATUS_ON
}
