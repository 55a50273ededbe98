/*
 * Starts launch-time work on the view model scope and reports login state. A non-empty session
 * string from securityUseCase counts as logged in, and that same test gates the collector hash
 * fetch and the stored push token send.
 */
package com.minenex.client.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.eligibility.Eligibility
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.pushnotification.SendPushTokenUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import com.minenex.client.tracking2.ConsentTracker
import com.minenex.client.usecase.UpgradeUseCase
import kotlinx.coroutines.launch

class LaunchViewModel internal constructor(
    private val tracking: ConsentTracker,
    private val appModeUseCase: RateAppRuleTriggerUseCase,
    private val upgradeUseCase: UpgradeUseCase,
    private val securityUseCase: SecurityUseCase,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val fetchHashUseCase: FetchCollectorHashUseCase,
    private val rootCheckUseCase: Eligibility
) : ViewModel() {

    fun checksDuringLaunch() {
        viewModelScope.launch {
            // Each check runs in its own job on the view model scope
            viewModelScope.launch {
                // Fetches the collector hash only when consent is missing and a session exists.
                if (!tracking.isConsented() && !securityUseCase.getPianoSession().isNullOrEmpty()) {
                    fetchHashUseCase.fetchCollectorHash()
                }
            }
            viewModelScope.launch { upgradeUseCase.fetchUpgradeStatus() }
            // Runs inline, so the push token job below starts only after this call returns, while
            // the two jobs above are already started.
            appModeUseCase.execute(RateAppRuleTriggerUseCase.Action.USE_APP)
            viewModelScope.launch {
                if (!securityUseCase.getPianoSession().isNullOrEmpty()) {
                    sendPushTokenUseCase.sendStoredPushToken()
                }
            }
        }
    }

    /**
     * Re-evaluated on every read; nothing is cached.
     */
    val isDeviceRooted: Boolean
        get() = rootCheckUseCase.isEligible()

    fun isLoggedIn(): LiveData<Boolean> {
        // A fresh LiveData per call, returned before its value is set, so observers see the result
        // only after the launched lookup finishes.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = !securityUseCase.getPianoSession().isNullOrEmpty()
        }
        return result
    }
}
