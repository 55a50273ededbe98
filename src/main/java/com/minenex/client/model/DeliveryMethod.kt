/*
 * A closed set of two delivery channels, each with its lowercase name.
 */
package com.minenex.client.model

sealed class DeliveryMethod(
    val value: String
) {
    object SmsDeliveryMethod : DeliveryMethod("sms")
    object EmailDeliveryMethod : DeliveryMethod("email")
}
