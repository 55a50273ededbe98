/*
 * Exposes a home-visibility flag that starts with no value until showHome runs.
 */
package com.minenex.client.alnolia.common.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class HomeActivityViewModel : ViewModel() {

    private val homeVisible = MutableLiveData<Boolean>()

    fun getHomeVisible(): LiveData<Boolean> = homeVisible

    /**
     * postValue accepts calls from any thread and delivers on the main thread.
     */
    fun showHome() = homeVisible.postValue(true)

}
