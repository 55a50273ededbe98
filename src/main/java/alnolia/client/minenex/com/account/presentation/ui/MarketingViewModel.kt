/*
 * Keeps an old and a new ContactPreferences plus a view resource id in the SavedStateHandle under
 * three private keys. Each getter reads its key again on every call. The setters write values in,
 * and hasChanges compares the two stored preferences, so both setters must run before it can
 * report a change.
 */
package alnolia.client.minenex.com.account.presentation.ui

import androidx.lifecycle.SavedStateHandle
import alnolia.client.minenex.com.base.presentation.viewmodel.a
import alnolia.client.minenex.com.customer.data.repository.api.model.ContactPreferences

class MarketingViewModel(private val savedStateHandle: SavedStateHandle) : a() {

    fun newValue(): ContactPreferences? =
        savedStateHandle.get<Any>(COMMS_NEW_VALUE) as? ContactPreferences

    fun oldValue(): ContactPreferences? =
        savedStateHandle.get<Any>(COMMS_OLD_VALUE) as? ContactPreferences

    /**
     * Reads the key on each call like newValue and oldValue; as? yields null, not an exception, for
     * a missing key or a non-Int value.
     */
    fun viewResId(): Int? = savedStateHandle.get<Any>(COMMS_VIEW_RES_ID) as? Int

    /**
     * Returns false when either value is missing. It is true only when both exist and are unequal
     * by ContactPreferences equality. For example, storing the same preferences as both old and
     * new gives false.
     */
    fun hasChanges(): Boolean = oldValue()?.let { old -> newValue()?.let { old != it } } ?: false

    fun setNewValue(value: ContactPreferences?) =
        savedStateHandle.set(COMMS_NEW_VALUE, value?.copy())

    fun setOldValue(value: ContactPreferences?) =
        savedStateHandle.set(COMMS_OLD_VALUE, value?.copy())

    fun setViewResId(viewResId: Int?) = savedStateHandle.set(COMMS_VIEW_RES_ID, viewResId)

    companion object {
        private const val COMMS_VIEW_RES_ID = "COMMS_VIEW_RES_ID"
        private const val COMMS_NEW_VALUE = "COMMS_NEW_VALUE"
        private const val COMMS_OLD_VALUE = "COMMS_OLD_VALUE"
    }
}
