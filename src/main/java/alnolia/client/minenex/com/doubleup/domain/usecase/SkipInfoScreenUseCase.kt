/*
 * Wraps two repository calls: one reads whether the info screens should be skipped, and the other
 * records that they have been seen.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.doubleup.data.DoubleUpData

class SkipInfoScreenUseCase @Inject constructor(
    private val repository: DoubleUpData
) : BaseUseCase<Nothing>() {
    fun getSkipInfoScreenValue(): Boolean {
        return repository.getShouldSkipInfoScreens()
    }

    fun markInfoScreenAsSeen() {
        repository.markInfoScreensAsSeen()
    }
}
