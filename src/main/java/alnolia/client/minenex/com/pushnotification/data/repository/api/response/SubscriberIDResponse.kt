package alnolia.client.minenex.com.pushnotification.data.repository.api.response

/**
 * The push subscriber key of the logged-in customer; it is the push SDK's contact key.
 */
data class SubscriberIDResponse(val subscriberKey: String?)
