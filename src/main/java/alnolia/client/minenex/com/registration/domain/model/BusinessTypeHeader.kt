/*
 * A BusinessType entry that carries only a name and holds no selection state.
 */
package alnolia.client.minenex.com.registration.domain.model

data class BusinessTypeHeader(
        val name: String
) : BusinessType()
