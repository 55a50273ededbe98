/*
 * Asks the use case whether preprod is supported and passes the result unchanged to the caller's
 * callback, as many times as the use case calls back.
 */
package com.minenex.client.alnolia.common.presentation

import androidx.lifecycle.ViewModel
import com.minenex.client.alnolia.common.domain.usecase.PreprodSupportVersionsUseCase

class FeatureFlagViewModel(private val preprodSupportVersionsUseCase: PreprodSupportVersionsUseCase) : ViewModel() {

    fun checkPreprodSupport(callback: (Boolean) -> Unit) {
        preprodSupportVersionsUseCase.isSupported { callback(it) }
    }

}
