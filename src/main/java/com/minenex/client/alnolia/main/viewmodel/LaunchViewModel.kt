/*
 * Runs the start-up tasks on app launch and answers launch-time questions about root status and
 * login state. checksDuringLaunch starts the analytics id fetch, the upgrade check, the rate-app
 * USE_APP trigger and the push token upload. The private helpers each launch their own coroutine,
 * so they run at the same time. Login is judged by whether the value from securityUseCase is
 * non-empty, and the same test gates the collector hash fetch and the push token upload.
 */
package com.minenex.client.alnolia.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.upgrade.NeedsUpgradeUseCase
import com.minenex.client.rateapp.RateAppRulesUseCase
import com.minenex.client.tracking.TrackingUseCase
import com.minenex.client.security.RootCheckUseCase
import com.minenex.client.security.SecurityUseCase
import com.minenex.client.collector.FetchCollectorHashUseCase
import com.minenex.client.push.SendPushTokenUseCase
import kotlinx.coroutines.launch

class LaunchViewModel(
    private val tracking: TrackingUseCase,
    private val rateAppRuleTriggerUseCase: RateAppRulesUseCase,
    private val needsUpgradeUseCase: NeedsUpgradeUseCase,
    private val securityUseCase: SecurityUseCase,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val fetchCollectorHashUseCase: FetchCollectorHashUseCase,
    private val rootCheckUseCase: RootCheckUseCase
) : ViewModel() {

    private fun fetchGAIdForLoggedInUser() {
        viewModelScope.launch {
            // Returns early when a GA id is already stored, so the collector hash is fetched only
            // when no id is stored and the stored value is non-empty.
            if (tracking.isGaIdStored()) return@launch
            // A non-empty stored value means the user is logged in
            if (securityUseCase.getStoredValue().isNotEmpty()) {
                fetchCollectorHashUseCase.fetchCollectorHash()
            }
        }
    }

    private fun fetchUpgradeStatus() {
        viewModelScope.launch {
            needsUpgradeUseCase.fetchUpgradeStatus()
        }
    }

    private fun sendPushNotificationStoredToken() {
        viewModelScope.launch {
            if (securityUseCase.getStoredValue().isNotEmpty()) {
                sendPushTokenUseCase.sendPushToken()
            }
        }
    }

    fun checksDuringLaunch() {
        viewModelScope.launch {
            // Each helper launches a separate coroutine in viewModelScope and returns at once, so
            // these calls do not wait for each other and may finish in any order. Only the trigger
            // call runs directly in this coroutine.
            fetchGAIdForLoggedInUser()
            fetchUpgradeStatus()
            rateAppRuleTriggerUseCase.trigger(RateAppRulesUseCase.Trigger.USE_APP)
            sendPushNotificationStoredToken()
        }
    }

    fun isRooted() = rootCheckUseCase.isRooted()

    /**
     * Returns a new LiveData on each call. It has no value until the coroutine posts whether the
     * stored value is non-empty.
     */
    fun isLoggedIn(): LiveData<Boolean> {
        return MutableLiveData<Boolean>().apply {
            viewModelScope.launch {
                postValue(securityUseCase.getStoredValue().isNotEmpty())
            }
        }
    }
}
