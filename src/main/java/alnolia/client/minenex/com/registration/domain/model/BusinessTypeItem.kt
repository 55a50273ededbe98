/*
 * A selectable BusinessType entry with a key, a value and an isSelected flag that defaults to
 * false.
 */
package alnolia.client.minenex.com.registration.domain.model

data class BusinessTypeItem(
        val key: String,
        val value: String,
        val isSelected: Boolean = false
) : BusinessType()
