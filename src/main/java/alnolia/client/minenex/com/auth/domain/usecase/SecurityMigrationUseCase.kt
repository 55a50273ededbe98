package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.security.data.legacy.authentication.FingerprintAuthenticator
import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository

/**
 *  This class is a bridge to make sure login and/or register service related data is stored in the LegacyRepository.
 */
class SecurityMigrationUseCase @Inject constructor(
    private val fingerprintAuthenticator: FingerprintAuthenticator,
    private val legacyAppRepository: LegacyAppRepository
) : BaseUseCase<Void>() {

    //set the legacy collector id and password
    fun setLegacyCredentials(collectorId: String, password: String) {
        // Failures are logged, not thrown. If an earlier step throws, the later writes are skipped
        // and the stored values may be only partly set.
        try {
            // Fingerprint setup runs before the credentials are written.
            fingerprintAuthenticator.init(1)
            legacyAppRepository.setCollectorId(collectorId)
            legacyAppRepository.setPassword(password)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    //clear the legacy stored data
    fun clearLegacyStoredData() {
        // Clears everything the legacy repository holds, not only what this class sets.
        legacyAppRepository.clearAll()
    }

    //set the legacy tokens
    fun setLegacyTokens(accessToken: String, refreshToken: String) {
        legacyAppRepository.setTokens(accessToken, refreshToken)
    }

    fun getLegacyCollectorId(): String {
        return legacyAppRepository.collectorId
    }

    fun getLegacyFirstName(): String {
        return legacyAppRepository.getFirstName()
    }

}
