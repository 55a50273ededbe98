/*
 * Builds a LaunchViewModel with the injected rate-app rule use case for every request, regardless
 * of which ViewModel class is asked for.
 */
package com.minenex.client.alnolia.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

class LaunchViewModelFactory @Inject constructor(
    private val rateAppRuleTriggerUseCase: RateAppRuleTriggerUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so a request for any other type still gets a LaunchViewModel
        // through an unchecked cast.
        return LaunchViewModel(rateAppRuleTriggerUseCase) as T
    }

}
