/*
 * Fixed set of three cases for a user's standing on email marketing.
 */
package alnolia.client.minenex.com.registration.domain.model

enum class EmailMarketingType {
    PREVIOUSLY_OPTED_IN,
    PREVIOUSLY_OPTED_OUT,
    NEW_USER
}
