package com.minenex.client.display

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.mapping.ItemMapper
import com.minenex.client.model.ItemModel

class CampaignPodViewModel: ViewModel() {

    sealed class CampaignPodState {

        class Loaded(
            private val items: List<ItemModel>,
        ) : CampaignPodState()

        object Idle : CampaignPodState()
    }

    /**
     * Starts at Idle, so a state exists before showLoaded runs. stateLiveData hands out this same
     * instance.
     */
    private val state = MutableLiveData<CampaignPodState>(CampaignPodState.Idle)
    val stateLiveData: MutableLiveData<CampaignPodState>
        get() = state

    fun showIdle() {
        state.setValue(CampaignPodState.Idle)
    }

    /**
     * Each call builds a fresh Loaded from the ids given, replacing whatever state was set before.
     */
    fun showLoaded(ids: IntArray) {
        state.setValue(CampaignPodState.Loaded(
            items = ItemMapper.toItems(ids)
        ))
    }

}
