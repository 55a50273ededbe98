/*
 * Enumerates channel values, and ONLINEAD is its only constant.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

enum class Channel {
    ONLINEAD
}
