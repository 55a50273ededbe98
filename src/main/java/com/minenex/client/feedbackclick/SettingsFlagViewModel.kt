/*
 * Forwards each pre-production flag that fetchPreprodVersions reports to the caller's callback,
 * unchanged.
 */
package com.minenex.client.feedbackclick

import androidx.lifecycle.ViewModel
import com.minenex.client.usecase.PreprodVersionsUseCase

class SettingsFlagViewModel(private val settings: PreprodVersionsUseCase) : ViewModel() {

    fun observe(callback: (Boolean) -> Unit) {
        settings.fetchPreprodVersions { isPreProd ->
            callback(isPreProd)
        }
    }

}
