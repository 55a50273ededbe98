/*
 * Keeps the post code and building the user entered across process death. Both values are restored
 * from the SavedStateHandle at construction and written back on every save, so the fields and the
 * handle stay in step.
 */
package alnolia.client.minenex.com.account.presentation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FindAddressViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        private const val KEY_ENTERED_POST_CODE = "KEY_ENTERED_POST_CODE"
        private const val KEY_ENTERED_ADDRESS_BUILDING = "KEY_ENTERED_ADDRESS_BUILDING"
    }

    var postCode: String = ""; private set
    var building: String = ""; private set

    init {
        // A key that is absent or holds null gives an empty string, so a fresh screen starts with
        // blank values.
        postCode = savedStateHandle.get<String>(KEY_ENTERED_POST_CODE) ?: ""
        building =
            savedStateHandle.get<String>(KEY_ENTERED_ADDRESS_BUILDING) ?: ""
    }

    /**
     * Parameters come building first, then postCode, so positional callers must keep that order.
     */
    fun saveAddress(building: String, postCode: String) {
        this.postCode = postCode
        this.building = building

        savedStateHandle[KEY_ENTERED_POST_CODE] = postCode
        savedStateHandle[KEY_ENTERED_ADDRESS_BUILDING] = building
    }
}
