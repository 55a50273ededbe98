/*
 * Lists the card types known to the customer data layer; KEYTAG is the only one.
 */
package alnolia.client.minenex.com.customer.data.repository.type

enum class CardType {
    KEYTAG
}
