package alnolia.client.minenex.com.account.presentation.ui

import androidx.lifecycle.SavedStateHandle
import com.minenex.client.ii.i
import com.minenex.client.ii.j
import alnolia.client.minenex.com.base.presentation.viewmodel.a
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

class MarketingViewModel(private val savedStateHandle: SavedStateHandle) : a() {

    // Read once from the saved state, on first access
    private val viewResIdLazy: i<Int?> = j.b {
        // as? yields null, not an exception, for a missing key or a non-Int value.
        savedStateHandle.e(COMMS_VIEW_RES_ID) as? Int
    }

    fun newValue(): ContactPreferences? =
        savedStateHandle.e(COMMS_NEW_VALUE) as? ContactPreferences

    fun oldValue(): ContactPreferences? =
        savedStateHandle.e(COMMS_OLD_VALUE) as? ContactPreferences

    /**
     * Goes through viewResIdLazy rather than reading the key on each call like newValue and
     * oldValue.
     */
    fun viewResId(): Int? = viewResIdLazy.value

    /**
     * False when either value is null; otherwise != decides, so only non-null old and new values
     * that differ count as changes.
     */
    fun hasChanges(): Boolean = oldValue()?.let { old -> newValue()?.let { old != it } } ?: false

    /**
     * Stores value?.copy(), not the caller's instance; null is stored as null.
     */
    fun setNewValue(value: ContactPreferences?) =
        savedStateHandle.i(COMMS_NEW_VALUE, value?.copy())

    fun setOldValue(value: ContactPreferences?) =
        savedStateHandle.i(COMMS_OLD_VALUE, value?.copy())

    fun setViewResId(viewResId: Int?) = savedStateHandle.i(COMMS_VIEW_RES_ID, viewResId)

    companion object {
        private const val COMMS_VIEW_RES_ID = "COMMS_VIEW_RES_ID"
        private const val COMMS_NEW_VALUE = "COMMS_NEW_VALUE"
        private const val COMMS_OLD_VALUE = "COMMS_OLD_VALUE"
    }
}
