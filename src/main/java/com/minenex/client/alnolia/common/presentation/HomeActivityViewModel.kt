package com.minenex.client.alnolia.common.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.p4.s

class HomeActivityViewModel : ViewModel() {

    private val homeVisible = s<Boolean>()

    /**
     * Exposed as read-only LiveData, so only showHome changes it.
     */
    fun getHomeVisible(): LiveData<Boolean> = homeVisible

    fun showHome() = homeVisible.m(true)

}
