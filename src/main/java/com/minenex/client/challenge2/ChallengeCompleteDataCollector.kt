/*
 * When the pair is present, posts its data to the LiveData only if the key is absent from the
 * repository's mapper, and posts null otherwise.
 */
package com.minenex.client.challenge2

import androidx.lifecycle.MutableLiveData
import com.minenex.client.display.MarketingEventCompletedDisplayData

internal class ChallengeCompleteDataCollector(
    private val result: Pair<String, MarketingEventCompletedDisplayData>?,
    private val repository: MarketingEventViewModel,
    private val state: MutableLiveData<MarketingEventCompletedDisplayData>,
) {
    fun collect() {
        // A null result posts nothing, so observers keep the current value.
        result?.let { (key, data) ->
            val found = repository.mapper.contains(key)
            if (!found) {
                this.state.postValue(data)
            } else {
                this.state.postValue(null)
            }
        }
    }
}
