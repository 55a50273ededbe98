/*
 * Request body for the upgrade check, where all three fields are required strings.
 */
package com.minenex.client.alnolia.common.data.repository.api.request

data class UpgradeStatusRequest(val appVersion: String, val platform: String, val osVersion: String)
