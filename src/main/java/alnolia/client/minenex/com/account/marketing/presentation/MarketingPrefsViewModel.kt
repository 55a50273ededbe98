/*
 * Keeps marketing preference state in a StateFlow and sends one-off events through a conflated
 * channel. refresh loads preferences but keeps any pending edits. updatePreferences records edits,
 * and updateContactPrefs saves them. Each load or save sets REQUESTING first. It then sets SUCCESS
 * when data comes back, and FAILURE plus an Error event when the response is failed.
 */
package alnolia.client.minenex.com.account.marketing.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.minenex.client.base.BaseViewModel
import com.minenex.client.marketingprefs.MarketingPrefsUiState
import com.minenex.client.marketingpreferences.MarketingPreferencesSource
import com.minenex.client.marketingpreferences.MarketingPreferencesSourceImpl
import com.minenex.client.offer.RequestStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

class MarketingPrefsViewModel(
    repository: MarketingPreferencesSourceImpl
) : BaseViewModel() {

    /**
     * The constructor takes the concrete implementation, but the class stores and uses it only
     * through the MarketingPreferencesSource interface.
     */
    private val repository: MarketingPreferencesSource = repository

    private val _state = MutableStateFlow(MarketingPrefsUiState(RequestStatus.DEFAULT, null, null, null))
    val state = _state.asStateFlow()

    /**
     * CONFLATED keeps only the latest event that has not been received, and trySend never
     * suspends. For example, a dialog request followed by an error before any collection leaves
     * only the error.
     */
    private val eventChannel = Channel<MarketingEvent>(Channel.CONFLATED)

    // The channel itself is exposed to observers
    val events = eventChannel

    fun showDialog(@StringRes title: Int, @StringRes description: Int) {
        eventChannel.trySend(MarketingEvent.MarketingDialog(title, description))
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(requestStatus = RequestStatus.REQUESTING) }
            val response = repository.getPreferences()
            val preferences = response.data

            if (preferences != null) {
                // Pending edits in newContactPrefs win over the loaded values, so the server copy
                // seeds them only when none are pending. oldContactPrefs always takes the fresh
                // server copy.
                _state.update { state ->
                    val newPrefs = state.newContactPrefs ?: preferences
                    state.copy(
                        requestStatus = RequestStatus.SUCCESS,
                        newContactPrefs = newPrefs,
                        oldContactPrefs = preferences
                    )
                }
            }

            // This is checked after the data step. So a response that carries data and is also
            // failed ends in FAILURE, not SUCCESS.
            if (response.isFailed) {
                _state.update { it.copy(requestStatus = RequestStatus.FAILURE) }
                eventChannel.trySend(MarketingEvent.Error(response.error?.msg.orEmpty()))
            }
        }
    }

    fun updateContactPrefs() {
        viewModelScope.launch {
            // Nothing is sent, and the status is left as it is, when there are no pending preferences.
            val newContactPrefs = _state.value.newContactPrefs ?: return@launch
            _state.update { it.copy(requestStatus = RequestStatus.REQUESTING) }
            val response = repository.updatePreferences(newContactPrefs)
            val preferences = response.data
            if (preferences != null) {
                // Both copies are set to the saved result, so no pending difference remains after
                // a successful save.
                _state.update {
                    it.copy(
                        requestStatus = RequestStatus.SUCCESS,
                        newContactPrefs = preferences,
                        oldContactPrefs = preferences
                    )
                }
            }
            if (response.isFailed) {
                _state.update { it.copy(requestStatus = RequestStatus.FAILURE) }
                eventChannel.trySend(MarketingEvent.Error(response.error?.msg.orEmpty()))
            }
        }
    }

    /**
     * Passing null clears the pending edits. updateContactPrefs then does nothing, and the next
     * refresh seeds the edits from the server again.
     */
    fun updatePreferences(contactPreferences: ContactPreferences?) {
        _state.update { it.copy(newContactPrefs = contactPreferences) }
    }

    /**
     * Reads a snapshot of the current state, so callers are not notified when the value changes.
     */
    val optionViewResId: Int?
        get() = _state.value.optionViewResId

    fun updateOptionViewResId(@StringRes resId: Int?) {
        _state.update { it.copy(optionViewResId = resId) }
    }
}
