/*
 * Builds SpendViewModel instances for ViewModelProvider. It hands over the injected BrandUseCase,
 * SpendDisplayDataMapper and BalanceUseCase, so the view model gets both brand and balance data
 * sources.
 */
package alnolia.client.minenex.com.brand.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.brand.presentation.model.mapper.SpendDisplayDataMapper

class SpendViewModelFactory @Inject constructor(
        private val useCase: BrandUseCase,
        private val spendDisplayDataMapper: SpendDisplayDataMapper,
        private val balanceUseCase: BalanceUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The arguments keep the constructor's order. modelClass is not checked, so the unchecked
        // cast holds only when SpendViewModel is requested.
        return SpendViewModel(useCase, spendDisplayDataMapper, balanceUseCase) as T
    }
}
