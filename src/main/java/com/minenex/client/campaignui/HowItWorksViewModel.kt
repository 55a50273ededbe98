/*
 * Loads How It Works content and exposes it as a read-only StateFlow of HowItWorksUiState.
 * getHowItWorks moves requestStatus to REQUESTING, then to SUCCESS with the mapped content, or to
 * FAILURE. Every change goes through update with copy, so fields that are not touched keep their
 * earlier values. Section type strings are parsed into HowItWorksSectionType, with STANDARD used
 * when parsing fails, and the items in each section are numbered from 1.
 */
package com.minenex.client.campaignui

import androidx.lifecycle.viewModelScope
import com.minenex.client.campaign.HowItWorksUseCase
import com.minenex.client.challenge.ChallengeAction
import com.minenex.client.display.HowItWorksDisplayData
import com.minenex.client.display.HowItWorksSection
import com.minenex.client.display.HowItWorksSection.HowItWorksSectionData
import com.minenex.client.display.HowItWorksSectionType
import com.minenex.client.offer.RequestStatus
import com.minenex.client.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HowItWorksViewModel(private val repository: HowItWorksUseCase,
                          private val mapper: ChallengeAction
): BaseViewModel() {

    /**
     * The state starts as DEFAULT with no content.
     */
    private val _state = MutableStateFlow(HowItWorksUiState(RequestStatus.DEFAULT, null))
    val state = _state.asStateFlow()

    // API call - Fetch How it works data
    fun getHowItWorks(url: String) {
        viewModelScope.launch {
            // Only the status changes here, so content from an earlier load stays visible while
            // the new request runs.
            _state.update { it.copy(requestStatus = RequestStatus.REQUESTING) }

            val response = repository.fetchHowItWorks(url)
            // The data check and the isFailed check run independently. A response with both data
            // and isFailed ends as FAILURE, with the mapped content kept.
            response.data?.let { data ->
                _state.update { it.copy(requestStatus = RequestStatus.SUCCESS, howItWorks = HowItWorksDisplayData(
                    data.title,
                    listOf(),
                    listOf(),
                    data.sections.map { section ->
                        val sectionType = try {
                            // valueOf needs an exact, case-sensitive constant name. Any other
                            // string throws IllegalArgumentException and falls back to STANDARD.
                            HowItWorksSectionType.valueOf(section.type)
                        } catch (e: IllegalArgumentException) {
                            // Default fallback to STANDARD if type is unknown
                            HowItWorksSectionType.STANDARD
                        }
                        // Item numbers restart in every section. For example, the third item of
                        // any section gets the label "3".
                        HowItWorksSection(
                            sectionType,
                            section.title,
                            section.data.mapIndexed { index, sectionData ->
                                HowItWorksSectionData(
                                    sectionData.title,
                                    sectionData.description,
                                    (index + 1).toString(),
                                    sectionData.highlighted
                                )
                            }
                        )
                    }
                )) }
            }
            // This runs after the success branch, so FAILURE overrides SUCCESS when both apply.
            if (response.isFailed) {
                _state.update { it.copy(requestStatus = RequestStatus.FAILURE) }
            }
        }
    }
}
