/*
 * Exposes feature flags by calling the repository on every property read, so nothing is cached
 * here. Construction starts a background fetch of the flags on the IO dispatcher. No read waits
 * for that fetch, so early reads get whatever the repository returns before it finishes.
 */
package com.minenex.client.usecase

import com.minenex.client.flags.FeatureFlags
import com.minenex.client.alnolia.common.data.repository.CommonRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeatureFlagsUseCase(private val repository: CommonRepository) : FeatureFlags {
    /**
     * The scope is not kept, so this object cannot cancel the fetch or see its result.
     */
    init {
        CoroutineScope(Dispatchers.IO)
            .launch {
                repository.getFeatureFlags()
            }
    }

    override val isDigitalReceiptsOn: Boolean
        get() = repository.isDisplayDigitalReceiptsOn()

    override val isNectarPricesSavingsPodOn: Boolean
        get() = repository.displayNectarPricesSavingsPod()

    override val isMagnoliaBrandsOn: Boolean
        get() = repository.useMagnoliaBrands()

    override val isBiometricLoginOn: Boolean
        get() = repository.isBiometricLoginOn()

    override val isYourNectarPricesBrandingOn: Boolean
        get() = repository.displayYourNectarPricesBranding()

    override val isKeyTagOrderingOn: Boolean
        get() = repository.enableKeyTagOrdering()

    /**
     * Not an override, so it is reachable only through this concrete type.
     */
    val isFlashOverlayPermitted: Boolean
        get() = repository.setFlashOverlayPermission()
}
