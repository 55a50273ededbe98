/*
 * Passes a campaign-completion request for an event id straight to CampaignCompleteUseCase. It
 * holds no state and returns nothing to the caller.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.minenex.client.usecase.CampaignCompleteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CampaignCompleteViewModel @Inject constructor(
    private val campaignCompleteUseCase: CampaignCompleteUseCase
) : ViewModel() {

    fun completeCampaign(eventId: String) {
        campaignCompleteUseCase.completeCampaign(eventId)
    }
}
