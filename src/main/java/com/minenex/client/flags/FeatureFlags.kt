package com.minenex.client.flags

/**
 * The feature switches the server sends (FeatureFlagsUseCase reads them from the stored flags).
 */
interface FeatureFlags {
    val isDigitalReceiptsOn: Boolean
    val isNectarPricesSavingsPodOn: Boolean
    val isMagnoliaBrandsOn: Boolean
    val isBiometricLoginOn: Boolean
    val isYourNectarPricesBrandingOn: Boolean
    val isKeyTagOrderingOn: Boolean

    /** The AppAuth identity login (IdentityService): the server's biometric login flag, which nothing else reads. */
    fun isEnabled(): Boolean = isBiometricLoginOn
}
