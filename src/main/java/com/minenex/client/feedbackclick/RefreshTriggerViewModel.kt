/*
 * Lets code ask observers to refresh: triggerRefresh posts true from any thread to the LiveData
 * returned by getRefreshFlag.
 */
package com.minenex.client.feedbackclick

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RefreshTriggerViewModel: ViewModel() {

    private val refreshFlag = MutableLiveData<Boolean>()

    fun getRefreshFlag() = refreshFlag

    fun triggerRefresh() {
        refreshFlag.postValue(true)
    }

}
