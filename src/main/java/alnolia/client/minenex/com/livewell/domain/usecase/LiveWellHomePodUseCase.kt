/*
 * Reports, as LiveData, whether the LiveWell home pod should show, by reading the
 * enableLiveWellForLess feature flag.
 */
package alnolia.client.minenex.com.livewell.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.livewell.data.repository.LiveWellRepository

class LiveWellHomePodUseCase @Inject constructor(
    private val repository: LiveWellRepository,
    private val featureFlag: NectarFeatureFlag
) : BaseUseCase<Void>() {

    /**
     * Each call builds a fresh LiveData that already holds the flag value, so a new observer gets
     * it at once. Later flag changes appear only through another call. Assigning value uses
     * setValue, which requires the main thread.
     */
    fun showPod(): LiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = featureFlag.enableLiveWellForLess()
    }

}
