/*
 * Turns a possibly null API response into the domain DoubleUp, returning null only when the
 * response itself is null.
 */
package alnolia.client.minenex.com.doubleup.data.repository.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUp

class DoubleUpResponseMapper @Inject constructor(){

    fun map(doubleUpResponse: DoubleUpResponse?): DoubleUp? {
        return if (doubleUpResponse != null) {
            // Missing fields get defaults: an absent state becomes ERROR, an absent max voucher
            // value becomes 0, and absent texts become empty strings.
            DoubleUp(
                doubleUpState = doubleUpResponse.doubleUpState ?: DoubleUpState.ERROR,
                maxVoucherValue = doubleUpResponse.maxVoucherValue ?: 0,
                podTitleText = doubleUpResponse.podTitleText.orEmpty(),
                podSubText = doubleUpResponse.podSubText.orEmpty()
            )
        } else {
            null
        }
    }

}
