/*
 * Pairs an auth token with a mobile phone number in one immutable value.
 */
package com.minenex.client.alnolia.common.data.model.request

data class MobilePhoneCheckRequestBody(
  val authToken: String,
  val mobilePhoneNumber: String
)
