/*
 * Holds which prompt button was pressed and offers observers only a read-only LiveData over a
 * private mutable holder.
 */
package alnolia.client.minenex.com.account.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class MarketingPromptViewModel @Inject constructor(): BaseViewModel() {
    private val buttonAction: MutableLiveData<PromptButton> = MutableLiveData()

    val getButtonAction: LiveData<PromptButton> get() = buttonAction

    /**
     * The two buttons a prompt can report.
     */
    enum class PromptButton {
        PRIMARY_BUTTON,
        SECONDARY_BUTTON
    }
}
