/*
 * Keeps the building and postcode entered in an address form. Both values are mirrored into
 * SavedStateHandle so they survive process recreation. init restores them, with a missing key
 * giving an empty string, and saveAddress updates memory and the handle together.
 */
package com.minenex.client.accountflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class AddressEntryViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var enteredPostCode: String = ""
    private var enteredBuilding: String = ""

    init {
        enteredPostCode =
            savedStateHandle[ENTERED_POST_CODE_KEY]
                    ?: ""

        enteredBuilding =
            savedStateHandle[ENTERED_ADDRESS_BUILDING_KEY]
                    ?: ""
    }

    fun getEnteredBuilding(): String = enteredBuilding

    fun getEnteredPostCode(): String = enteredPostCode

    fun saveAddress(
        building: String,
        postCode: String
    ) {
        this.enteredPostCode = postCode
        this.enteredBuilding = building

        // Both keys are written on every save, so the restored pair always matches the last call.
        savedStateHandle[ENTERED_POST_CODE_KEY] = postCode
        savedStateHandle[ENTERED_ADDRESS_BUILDING_KEY] = building
    }

    private companion object {
        const val ENTERED_POST_CODE_KEY = "KEY_ENTERED_POST_CODE"
        const val ENTERED_ADDRESS_BUILDING_KEY = "KEY_ENTERED_ADDRESS_BUILDING"
    }
}
