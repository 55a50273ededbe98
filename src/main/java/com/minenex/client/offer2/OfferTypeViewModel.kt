/*
 * Holds the selected OfferType2 in LiveData so observers see each change.
 */
package com.minenex.client.offer2

import com.minenex.client.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.minenex.client.offertypes.model.OfferType2

class OfferTypeViewModel: BaseViewModel() {

    private val type = MutableLiveData<OfferType2>()

    fun setType(type: OfferType2) {
        // Assigning value directly works only on the main thread.
        this.type.value = type
    }

    /**
     * Returns the mutable holder itself, not a read-only view.
     */
    fun getType() = type
}
