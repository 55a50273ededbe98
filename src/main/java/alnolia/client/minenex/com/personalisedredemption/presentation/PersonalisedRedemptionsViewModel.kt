/*
 * Runs a personalised redemption flow: it loads campaign data, fetches how-it-works sections,
 * creates a voucher and holds the user's choices between screens. Each asynchronous method
 * launches a coroutine in viewModelScope and returns a new LiveData that gets one Outcome when the
 * work ends. Campaign data, the selected voucher option and the created voucher are written to
 * savedStateHandle, and their getters read them back from there. The voucher type is kept only in
 * a field. The campaign getters return data only after loadCampaignData has stored a result.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult
import com.minenex.client.howoffers2.OfferUseCase
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherOptionDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.usecase.GetExtendedHowItWorksUseCase
import alnolia.client.minenex.com.personalisedredemption.domain.usecase.PersonalisedRedemptionsUseCase
import alnolia.client.minenex.com.personalisedredemption.presentation.mapper.PersonalisedRedemptionsDisplayDataMapper
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.PersonalisedRedemptionsDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherTypeDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectVoucherAdapter

class PersonalisedRedemptionsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val personalisedRedemptionsUseCase: PersonalisedRedemptionsUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val offersUseCase: OfferUseCase,
    private val mapper: PersonalisedRedemptionsDisplayDataMapper,
    private val howItWorksUseCase: GetExtendedHowItWorksUseCase
) : ViewModel() {

    companion object {
        /**
         * Keys in savedStateHandle for the mapped campaign, the chosen voucher option and the
         * created voucher shown on success.
         */
        const val KEY_SAVED_CAMPAIGN_DATA: String = "SAVED_CAMPAIGN_DATA"
        const val KEY_SELECTED_VOUCHER_OPTION = "SELECTED_VOUCHER_OPTION"
        const val KEY_VOUCHER_SUCCESS = "KEY_VOUCHER_SUCCESS"
    }

    /**
     * Only voucherType is read back from its field; the other three are written alongside
     * savedStateHandle, whose copies the getters return.
     */
    private var campaignData: PersonalisedRedemptionsDisplayData? = null
    private var selectedVoucher: SelectVoucherAdapter.SelectedVoucher? = null
    private var success: VoucherDisplayData? = null
    private var voucherType: VoucherTypeDisplayData? = null

    /**
     * Every call starts a new fetch and returns its own LiveData, so observers of an earlier call
     * never see later loads.
     */
    fun loadCampaignData(): LiveData<UseCaseResult.Outcome<PersonalisedRedemptionsDisplayData>> {

        val result = MutableLiveData<UseCaseResult.Outcome<PersonalisedRedemptionsDisplayData>>()

        viewModelScope.launch {
            val loadCampaignDataResult = personalisedRedemptionsUseCase.fetchCampaignData()
            val displayData = mapper.mapCampaignData(loadCampaignDataResult.data)

            // When mapping yields null, any campaign stored by an earlier load stays in place.
            if (displayData != null) {
                campaignData = displayData
                savedStateHandle.set(KEY_SAVED_CAMPAIGN_DATA, displayData)
            }

            // Posted even when displayData is null, so observers must check the error to tell
            // failure from success.
            result.value = UseCaseResult.Outcome(displayData, loadCampaignDataResult.error)
        }

        return result
    }

    fun getCampaignData(): PersonalisedRedemptionsDisplayData? {
        // Null until a load has stored mapped data under this key.
        return savedStateHandle[KEY_SAVED_CAMPAIGN_DATA]
    }

    fun getCloseDeeplink(): String {
        return personalisedRedemptionsUseCase.getCloseDeeplink()
    }

    fun getPersonalisedRedemptionHowItWorks(path: String): LiveData<UseCaseResult.Outcome<List<HowToUseSectionDisplayData>>> {
        val result = MutableLiveData<UseCaseResult.Outcome<List<HowToUseSectionDisplayData>>>()
        viewModelScope.launch {
            // The use case's Outcome is forwarded unchanged, so mapping and errors come from it.
            result.value = howItWorksUseCase.getPersonalisedRedemptionHowItWorks(path)
        }
        return result
    }

    fun saveVoucherType(voucherType: VoucherTypeDisplayData?) {
        this.voucherType = voucherType
    }

    fun saveVoucherOption(selectedVoucher: SelectVoucherAdapter.SelectedVoucher?) {
        this.selectedVoucher = selectedVoucher
        // Overwrites any earlier selection, including with null.
        savedStateHandle.set(KEY_SELECTED_VOUCHER_OPTION, this.selectedVoucher)
    }

    fun getSelectedVoucher(): SelectVoucherAdapter.SelectedVoucher? {
        return savedStateHandle[KEY_SELECTED_VOUCHER_OPTION]
    }

    fun getVoucherType(): VoucherTypeDisplayData? {
        return voucherType
    }

    /**
     * Creation takes two use-case steps: build a request from the option and type, then submit it.
     * A null voucherType passes a null type to the first step.
     */
    fun createVoucher(voucherOption: VoucherOptionDomainData?, voucherType: VoucherTypeDisplayData?): LiveData<UseCaseResult.Outcome<VoucherDisplayData>> {
        val result = MutableLiveData<UseCaseResult.Outcome<VoucherDisplayData>>()
        viewModelScope.launch {
            val voucherCreateRequestResult = personalisedRedemptionsUseCase.createVoucherRequest(voucherOption, voucherType?.type)
            val requestData = voucherCreateRequestResult.data
            // If building the request fails, createVoucher is never called and the Outcome holds
            // only that error.
            if (requestData == null) {
                result.value = UseCaseResult.Outcome(error = voucherCreateRequestResult.error)
                return@launch
            }

            val createVoucherResult = personalisedRedemptionsUseCase.createVoucher(requestData)
            val channelData = requestData.channel
            val createVoucher = createVoucherResult.data
            // Reads the saved-state copy, so created is null here if no campaign was loaded.
            val campaignData = getCampaignData()
            // Mapping runs even when creation returned no data, so the mapper also receives a null
            // voucher.
            val success = mapper.mapVoucherData(channelData, createVoucher, campaignData?.created)

            // A created voucher spends points, so balance and offers are reloaded
            if (createVoucherResult.data != null) {
                balanceUseCase.refresh()
                offersUseCase.refreshOffers()
            }

            // Pairs the mapped voucher with the error from the create step, not the request step.
            result.value = UseCaseResult.Outcome(success, createVoucherResult.error)
        }

        return result
    }

    fun saveVoucherSuccess(success: VoucherDisplayData?) {
        this.success = success
        savedStateHandle.set(KEY_VOUCHER_SUCCESS, this.success)
    }

    fun getSuccess(): VoucherDisplayData? {
        return  savedStateHandle[KEY_VOUCHER_SUCCESS]
    }

    fun getHowToUseVoucherSections(): List<HowToUseSectionDisplayData> {
        // Needs campaign data in savedStateHandle; with none, !! throws NullPointerException.
        return getCampaignData()!!.howToUseVoucher
    }
}
