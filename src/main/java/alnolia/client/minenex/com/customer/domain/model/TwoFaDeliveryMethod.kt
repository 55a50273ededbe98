/*
 * Limits two-factor delivery to two singletons, Sms and Email, each carrying its method string.
 */
package alnolia.client.minenex.com.customer.domain.model

sealed class TwoFaDeliveryMethod(val method: String) {
  object Sms : TwoFaDeliveryMethod("sms")
  object Email : TwoFaDeliveryMethod("email")
}
