/*
 * Reads the remote feature flags and reports whether identity registration is switched on.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.model.FeatureFlagsResponse
import alnolia.client.minenex.com.auth.data.repository.SessionRepository

private const val STATUS_ON = "ON"

class FeatureFlagsUseCase @Inject constructor(private val repository: SessionRepository) {

    suspend fun isIdentityRegistrationOn(): Boolean {
        // This is an exact, case-sensitive match. Null data, a null flag, "on" or "OFF" all give
        // false, and only "ON" gives true.
        return (repository.getFeatureFlags().data as FeatureFlagsResponse?)?.IDENTITY_REG_ANDROID == STATUS_ON
    }
}
