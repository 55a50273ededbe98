/*
 * Loads a challenge summary for an event on the IO dispatcher, maps it for display, fetches the
 * balance when needed, and publishes one combined result through a LiveData that the UI reads via
 * getSummary.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.balance.Balance
import com.minenex.client.balanceusecase.BalanceUseCase
import com.minenex.client.campaigndisplay.ChallengeSummary
import com.minenex.client.campaignmapper.ChallengeSummaryDisplayMapper
import com.minenex.client.campaignusecase.ChallengeSummaryUseCase
import com.minenex.client.resource.Resource
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChallengeSummaryViewModel(
    private val balanceUseCase: BalanceUseCase,
    private val challengeSummaryUseCase: ChallengeSummaryUseCase,
    private val challengeSummaryDisplayMapper: ChallengeSummaryDisplayMapper
) : ViewModel() {

    /**
     * Written only with postValue, because fetchSummaryData runs off the main thread, where
     * setValue is not allowed.
     */
    private val summaryLiveData = MutableLiveData<Resource.ApiResult<ChallengeSummary>>()

    fun getSummary(): LiveData<Resource.ApiResult<ChallengeSummary>> = summaryLiveData

    fun fetchSummaryData(eventId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = challengeSummaryUseCase.getSummary(eventId)
            val summary = challengeSummaryDisplayMapper.map(apiResult.data)
            // The balance is only loaded when the summary asks for it
            val balance: Balance? = if (apiResult.data?.showBalance == true) {
                balanceUseCase.getBalance()
            } else {
                null
            }

            // The result is a fresh ChallengeSummary built from the mapped title, details and
            // items plus the fetched balance, and it keeps the status of the summary call. The
            // balance is null when showBalance is false or null, or when the data is null.
            summaryLiveData.postValue(
                Resource.ApiResult(
                    ChallengeSummary(
                        summary.title, balance, summary.details, summary.items
                    ), apiResult.status
                )
            )
        }
    }

}
