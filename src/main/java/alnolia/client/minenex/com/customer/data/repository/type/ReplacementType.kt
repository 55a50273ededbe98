/*
 * Lists the four replacement reasons: lost, stolen, damaged or new.
 */
package alnolia.client.minenex.com.customer.data.repository.type

enum class ReplacementType {
    LOST,
    STOLEN,
    DAMAGED,
    NEW
}
