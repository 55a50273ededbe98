package com.minenex.client.display

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CampaignPodViewModel: ViewModel() {

    sealed class CampaignPodState {

        class Loaded(
            private val items: List<Int>,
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

    private var indices: IntArray? = null

    /**
     * Hands over the confetti colours of a completed challenge; the first non-null array shows
     * the overlay once, later calls (each recomposition) change nothing.
     */
    fun setIndices(ids: IntArray?) {
        if (ids != null && indices == null) {
            indices = ids
            showLoaded(ids)
        }
    }

    fun showIdle() {
        state.setValue(CampaignPodState.Idle)
    }

    /**
     * Each call builds a fresh Loaded from the ids given, replacing whatever state was set before.
     */
    fun showLoaded(ids: IntArray) {
        state.setValue(CampaignPodState.Loaded(
            items = ids.toList()
        ))
    }

}
