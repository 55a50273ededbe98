/*
 * Holds the upgrade verdict: type defaults to "OK" and notes to null when not passed.
 */
package com.minenex.client.alnolia.common.data.repository.api.request

data class UpgradeStatus(val type: String? = "OK", val notes: ArrayList<String>? = null)
