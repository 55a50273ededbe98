/*
 * Holds a signed-in customer's details and derives display values from them.
 */
package com.minenex.client.model

import android.content.Context
import android.graphics.Bitmap
import com.ga.loyalty.android.nectar.activities.R

data class Customer(
    val firstName: String,
    val surname: String,
    val email: String,
    val collectorId: String,
    val cardNumber: String = "98263000" + collectorId,
    val barcode: Bitmap?,
    val deviceId: String,
    val mobileNumber: String?
) {

    /**
     * Formats collectorId into the wallet_card_number string. If anything throws, it returns the
     * fixed prefix alone.
     */
    fun getDisplayCardNumber(context: Context): String =
        try {
            context.getString(R.string.wallet_card_number, collectorId)
        } catch (exception: Exception) {
            "98263000"
        }

    // The text before the first '@', or the whole email if there is none.
    val emailLocalPart: String
        get() = email.split('@')[0]
}
