/*
 * Supplies AccountViewModel instances, built from five injected use cases, to a ViewModelProvider.
 * The factory only holds these use cases to pass them on, so every view model it creates shares
 * the same use case objects.
 */
package alnolia.client.minenex.com.account.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppPromptUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

class AccountModelFactory @Inject constructor(
    private val accountUseCase: AccountUseCase,
    private val addressUseCase: AddressUseCase,
    private val rateAppUseCase: RateAppRuleTriggerUseCase,
    private val rateAppPromptUseCase: RateAppPromptUseCase,
    private val onlineAdvertisingUseCase: OnlineAdvertisingUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: every call builds a fresh AccountViewModel with the stored use
     * cases and casts it to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccountViewModel(
            accountUseCase,
            addressUseCase,
            rateAppUseCase,
            rateAppPromptUseCase,
            onlineAdvertisingUseCase
        ) as T
}
