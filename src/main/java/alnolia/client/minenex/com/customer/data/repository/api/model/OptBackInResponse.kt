/*
 * Carries one boolean, requestToOptIn, read from an opt-back-in response.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

class OptBackInResponse(val requestToOptIn: Boolean)
