/*
 * Supplies DoubleUpViewModel to ViewModelProvider. It holds the injected use cases and mapper, and
 * on each create call passes them in the same order into a new view model.
 */
package alnolia.client.minenex.com.doubleup.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.CategoriesUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.CreateVoucherUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpTwoFaUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.SkipInfoScreenUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.TermsAndConditionsUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.CategoryMapper

/**
 * These parameters mirror DoubleUpViewModel's constructor one to one, so a new dependency there
 * must be added here too.
 */
internal class DoubleUpViewModelFactory @Inject constructor(
	private val doubleUpUseCase: DoubleUpUseCase,
	private val doubleUpTwoFaUseCase: DoubleUpTwoFaUseCase,
	private val createVoucherUseCase: CreateVoucherUseCase,
	private val categoriesUseCase: CategoriesUseCase,
	private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
	private val balanceUseCase: BalanceUseCase,
	private val mapper: CategoryMapper,
	private val skipInfoScreenUseCase: SkipInfoScreenUseCase
) : ViewModelProvider.Factory {
	/**
	 * modelClass is never checked, so every request gets a DoubleUpViewModel cast to T. Use this
	 * factory only where that class is asked for; otherwise the mismatch fails at the caller with
	 * a ClassCastException.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		DoubleUpViewModel(
			doubleUpUseCase,
			doubleUpTwoFaUseCase,
			createVoucherUseCase,
			categoriesUseCase,
			termsAndConditionsUseCase,
			balanceUseCase,
			mapper,
			skipInfoScreenUseCase
		) as T
}
