/*
 * Upgrade status whose type name defaults to OK, with optional notes.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

import alnolia.client.minenex.com.auth.data.type.UpgradeStatusType

data class UpgradeStatus(
    val type: String? = UpgradeStatusType.OK.name,
    val notes: ArrayList<String>? = null
)
