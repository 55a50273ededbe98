/*
 * Holds the state behind the double-up voucher screens. It tracks a voucher amount that steps in
 * tens between a fixed minimum and a maximum set by the caller, maps the category list for
 * display, and makes one-off requests for terms, two-factor setup and voucher creation. The chosen
 * amount flows from selectedVoucherValue through getSelectedVoucherValue into voucherValue. The
 * stepping methods, the points figure and createVoucher then read voucherValue. Requests run on
 * viewModelScope and each one publishes into a fresh LiveData.
 */
package alnolia.client.minenex.com.doubleup.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.base.utils.DateTimeUtils
import alnolia.client.minenex.com.doubleup.domain.model.Categories
import alnolia.client.minenex.com.doubleup.domain.model.Category
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUpVoucher
import alnolia.client.minenex.com.doubleup.domain.model.TwoFaVoucher
import alnolia.client.minenex.com.doubleup.domain.model.VoucherReady
import alnolia.client.minenex.com.doubleup.domain.usecase.CategoriesUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.CreateVoucherUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpTwoFaUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.SkipInfoScreenUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.TermsAndConditionsUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.CategoryMapper

private const val VOUCHER_START_VALUE = 10
private const val NO_VALUE_SET = -1
private const val VOUCHER_STEP_VALUE = 10
private const val VOUCHER_TO_POINTS_MULTIPLIER = 100

internal class DoubleUpViewModel @Inject constructor(
	private val doubleUpUseCase: DoubleUpUseCase,
	private val doubleUpTwoFaUseCase: DoubleUpTwoFaUseCase,
	private val createVoucherUseCase: CreateVoucherUseCase,
	private val categoriesUseCase: CategoriesUseCase,
	private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
	private val balanceUseCase: BalanceUseCase,
	private val mapper: CategoryMapper,
	private val skipInfoScreenUseCase: SkipInfoScreenUseCase
) : ViewModel() {

	private val selectedVoucherValue = MutableLiveData(VOUCHER_START_VALUE)
	private val categories = MutableLiveData<List<Category>>()

	/**
	 * Both dates are read once, when the view model is built, and are not refreshed later.
	 */
	val startDate: Date = doubleUpUseCase.getStartDate()
	val endDate: Date = doubleUpUseCase.getEndDate()
	val minimumDoubleUpValue = VOUCHER_START_VALUE
	/**
	 * This starts at -1, so increaseVoucherValue changes nothing until the screen sets a real
	 * maximum.
	 */
	var maximumDoubleUpValue = NO_VALUE_SET
	/**
	 * This is written only inside getSelectedVoucherValue's map, so it holds the last amount that
	 * reached an active observer, and -1 before that.
	 */
	var voucherValue = NO_VALUE_SET
		private set
	fun getShouldSkipInfoScreen() = skipInfoScreenUseCase.getSkipInfoScreenValue()
	fun setShouldSkipInfoScreen(userHasSeenInfoScreen: Boolean) =
		skipInfoScreenUseCase.markInfoScreenAsSeen()

	fun getPoints() = balanceUseCase.balance!!.points
	/**
	 * The use case writes into categories, and both mapped getters below recompute from it.
	 */
	fun updateCategories() = categoriesUseCase.getCategories(categories)

	fun getCategories(): LiveData<Categories> = categories.map {
		mapper.mapCategories(it)
	}

	fun getCategoriesDetail(): LiveData<CategoryDetails> = categories.map {
		mapper.mapDetails(it)
	}

	/**
	 * The new amount goes to selectedVoucherValue, not to voucherValue, and shows up in
	 * voucherValue once the mapped LiveData emits. Example with a maximum of 35: from 30 the step
	 * to 40 would pass 35, so nothing changes.
	 */
	fun increaseVoucherValue() {
		if (voucherValue < maximumDoubleUpValue) {
			if ((voucherValue + VOUCHER_STEP_VALUE) <= maximumDoubleUpValue) {
				selectedVoucherValue.value =
					voucherValue + VOUCHER_STEP_VALUE
			}
		}
	}

	/**
	 * Example: from 20 the amount drops to 10. At 10 the outer check fails, so 10 is the floor.
	 */
	fun decreaseVoucherValue() {
		if (voucherValue > VOUCHER_START_VALUE) {
			if ((voucherValue - VOUCHER_STEP_VALUE) >= minimumDoubleUpValue) {
				selectedVoucherValue.value =
					voucherValue - VOUCHER_STEP_VALUE
			}
		}
	}

	fun getTermsAndConditions(): LiveData<String> =
		MutableLiveData<String>().apply {
			viewModelScope.launch { value = termsAndConditionsUseCase.getTermsAndConditions() }
		}

	/**
	 * Each call marks the info screen as seen at once, then returns a new LiveData that is filled
	 * when the request finishes.
	 */
	fun require2fa(): LiveData<UseCase.Data<TwoFaVoucher>> =
		MutableLiveData<UseCase.Data<TwoFaVoucher>>().apply {
			setShouldSkipInfoScreen(true)
			viewModelScope.launch { value = doubleUpTwoFaUseCase.require2fa() }
		}

	/**
	 * The amount sent is voucherValue as it stands when the coroutine runs, so the selection must
	 * already have flowed through getSelectedVoucherValue.
	 */
	fun createVoucher(twoFaCode: String): LiveData<UseCase.Data<VoucherReady>> =
		MutableLiveData<UseCase.Data<VoucherReady>>().apply {
			viewModelScope.launch {
				value = createVoucherUseCase.createVoucher(
					voucherValue,
					twoFaCode
				)
			}
		}

	/**
	 * The map has a side effect: every emission seen by an observer also updates voucherValue,
	 * which the other methods depend on.
	 */
	fun getSelectedVoucherValue(): LiveData<Int> = selectedVoucherValue.map { value ->
		voucherValue = value
		value
	}

	/**
	 * Example: an amount of 30 gives 3000 points. Before any selection this gives -100.
	 */
	fun getVoucherValueInPoints() = voucherValue * VOUCHER_TO_POINTS_MULTIPLIER
	fun getSavedDoubleUpVoucher(id: String): DoubleUpVoucher =
		doubleUpUseCase.requireDoubleUpVoucher(id)

	fun getDaysLeftUntilCampaignEnds(): Int = DateTimeUtils.daysLeftFromToday(endDate)
}
