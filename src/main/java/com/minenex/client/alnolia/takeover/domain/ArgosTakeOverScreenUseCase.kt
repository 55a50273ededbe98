/*
 * Gates the take-over popup on a stored preference flag and a fixed time window, and sets that
 * flag; after markArgosTakeOverAsSeen runs, shouldShowArgosTakeOver returns false at any time.
 */
package com.minenex.client.alnolia.takeover.domain

import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import com.minenex.client.alnolia.main.utils.DateFormatter

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class ArgosTakeOverScreenUseCase @Inject constructor(
    private val preferences: AppPrefs
) : BaseUseCase<Void>() {

    // Shown once, and only while the promotion period is running
    fun shouldShowArgosTakeOver(): Boolean {
        // The flag is tested first, so a set flag skips date parsing.
        return preferences.isArgosPopupDialogShown.not()
            && DateFormatter.isBeforeNow(DateFormatter.parseDateTime("2020-09-18T08:00:00.000Z"))
            && DateFormatter.isAfterNow(DateFormatter.parseDateTime("2020-09-28T08:00:00.000Z"))
    }

    fun markArgosTakeOverAsSeen() {
        preferences.isArgosPopupDialogShown = true
    }

}
