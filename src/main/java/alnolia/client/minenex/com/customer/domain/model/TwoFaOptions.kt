/*
 * Pairs a non-null email address and mobile number as two-factor options.
 */
package alnolia.client.minenex.com.customer.domain.model

data class TwoFaOptions(val email: String, val mobileNumber: String)
