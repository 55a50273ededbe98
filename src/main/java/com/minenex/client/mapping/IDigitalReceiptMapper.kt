package com.minenex.client.mapping

import com.minenex.client.transaction.model.DigitalReceipt
import alnolia.client.minenex.com.transaction.data.repository.api.model.DigitalReceiptResponse

/** Maps a digital receipt response to its UI model. */
interface IDigitalReceiptMapper {
    fun toReceipt(response: DigitalReceiptResponse?): DigitalReceipt
}
