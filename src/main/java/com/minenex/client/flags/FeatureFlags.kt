package com.minenex.client.flags

/** The server's feature flags as the app reads them (FeatureFlagsUseCase keeps them in AppPrefs). */
interface FeatureFlags {
    val isDigitalReceiptsOn: Boolean

    val isNectarPricesSavingsPodOn: Boolean

    val isMagnoliaBrandsOn: Boolean

    val isBiometricLoginOn: Boolean

    val isYourNectarPricesBrandingOn: Boolean

    val isKeyTagOrderingOn: Boolean
}
