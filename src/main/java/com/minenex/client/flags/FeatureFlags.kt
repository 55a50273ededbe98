package com.minenex.client.flags

/**
 * The remote feature switches that screens read (FeatureFlagsUseCase reads them from the config repository).
 */
interface FeatureFlags {
    val isDigitalReceiptsOn: Boolean
    val isNectarPricesSavingsPodOn: Boolean
    val isMagnoliaBrandsOn: Boolean
    val isBiometricLoginOn: Boolean
    val isYourNectarPricesBrandingOn: Boolean
    val isKeyTagOrderingOn: Boolean
}
