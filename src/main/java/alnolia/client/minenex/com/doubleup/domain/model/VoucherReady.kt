/*
 * Wraps a single readiness flag in a data class, so two instances compare by value.
 */
package alnolia.client.minenex.com.doubleup.domain.model

data class VoucherReady(
    val isReady: Boolean
)
