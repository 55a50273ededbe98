/*
 * Lists the spend channel filters, each paired with a fixed string key.
 */
package alnolia.client.minenex.com.brand.presentation.model

enum class SpendFilter(val key: String) {
    ALL(""),
    ONLINE("online"),
    IN_STORE("in-store"),
    OVER_PHONE("call")
}
