/*
 * Supplies LiveWell progress as LiveData, returning a new instance on each call.
 */
package alnolia.client.minenex.com.livewell.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.livewell.data.repository.LiveWellRepository
import alnolia.client.minenex.com.livewell.domain.model.LiveWellProgress

class LiveWellProgressUseCase @Inject constructor(
    private val repository: LiveWellRepository,
    private val featureFlag: NectarFeatureFlag
) : BaseUseCase<Void>() {

    /**
     * The value is set before returning, so an observer receives it on registering. The call must
     * run on the main thread, because setValue checks for it.
     */
    fun getProgress(): LiveData<LiveWellProgress> = MutableLiveData<LiveWellProgress>().apply {
        value = LiveWellProgress("dummy data")
    }

}
