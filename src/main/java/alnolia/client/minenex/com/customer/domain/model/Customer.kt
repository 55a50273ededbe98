/*
 * Holds a customer profile; cardNumber defaults to a fixed prefix followed by collectorId unless
 * passed explicitly.
 */
package alnolia.client.minenex.com.customer.domain.model

import android.graphics.Bitmap

data class Customer(
  val firstName: String,
  val surname: String,
  val email: String,
  val collectorId: String,
  val cardNumber: String = "98263000$collectorId",
  val barcode: Bitmap?,
  val deviceId: String,
  val mobileNumber: String?
)
