/*
 * Wraps the repository's upgrade status. The fetch sends a fixed app version and an upgrade type
 * taken from string resources. upgradeStatus reads back what the repository holds, and
 * clearUpgradeStatus removes it.
 */
package com.minenex.client.usecase

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.alnolia.common.data.repository.CommonRepository
import com.minenex.client.alnolia.common.data.repository.api.request.UpgradeStatus

class UpgradeUseCase(
    private val repository: CommonRepository,
    private val context: Context,
) : SubscriptionTracker<Void?>() {
    fun clearUpgradeStatus() {
        repository.clearUpgradeStatus()
    }

    val upgradeStatus: UpgradeStatus?
        get() = repository.getUpgradeStatus()

    suspend fun fetchUpgradeStatus() {
        val upgradeType = context.getString(R.string.android_upgrade_type)
        repository.fetchUpgradeStatus("10.37.0", upgradeType)
    }
}
