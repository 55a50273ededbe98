/*
 * Supplies the bonus screen's view model: whatever class is requested, create returns a new
 * BonusViewModel built from the two injected use cases, cast to T.
 */
package alnolia.client.minenex.com.bonus.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.bonus.domain.usecase.BonusUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

internal class BonusFactory @Inject constructor (
    private val usecase: BonusUseCase,
    private val rateRulesUseCase: RateAppRuleTriggerUseCase): ViewModelProvider.Factory {

    /**
     * The factory holds the use-case instances, so every view model it creates shares the same
     * pair.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return BonusViewModel(
            usecase = usecase,
            rateRulesUseCase = rateRulesUseCase
        ) as T
    }

}
