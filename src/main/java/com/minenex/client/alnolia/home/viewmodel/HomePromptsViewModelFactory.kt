/*
 * Creates HomePromptsViewModel instances for ViewModelProvider, holding the Dagger-injected use
 * cases and feature flag and passing them into each new view model.
 */
package com.minenex.client.alnolia.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.takeover.domain.ArgosTakeOverScreenUseCase
import javax.inject.Inject
import alnolia.client.minenex.com.account.domain.usecase.MarketingPromptUseCase
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppPromptUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase

/**
 * Each create call builds a new view model from the same injected use-case instances, and caching
 * is left to the ViewModelProvider's store.
 */
class HomePromptsViewModelFactory @Inject constructor(
    private val skipDialogScreenUseCase: SkipGooglePayDialogUseCase,
    private val marketingPromptsUseCase: MarketingPromptUseCase,
    private val rateAppPromptUseCase: RateAppPromptUseCase,
    private val rateAppRuleTriggerUseCase: RateAppRuleTriggerUseCase,
    private val argosTakeOverScreenUseCase: ArgosTakeOverScreenUseCase,
    private val featureFlag: NectarFeatureFlag,
    )
    : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request yields a HomePromptsViewModel. Because of
        // type erasure, asking this factory for another class fails with ClassCastException where
        // the result is used, not here.
        return HomePromptsViewModel(
            skipDialogScreenUseCase,
            marketingPromptsUseCase,
            rateAppRuleTriggerUseCase,
            rateAppPromptUseCase,
            argosTakeOverScreenUseCase,
            featureFlag
        ) as T
    }
}
