/*
 * Exposes the progress use case's LiveData as display-ready data by passing each emitted progress
 * value through the display-data mapper.
 */
package alnolia.client.minenex.com.livewell.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellHomePodUseCase
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellProgressUseCase
import alnolia.client.minenex.com.livewell.presentation.mapper.LiveWellDisplayDataMapper
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

class LiveWellViewModel(
        private val liveWellHomePodUseCase: LiveWellHomePodUseCase,
        private val liveWellProgressUseCase: LiveWellProgressUseCase,
        private val liveWellProgressMapper: LiveWellDisplayDataMapper
) : ViewModel() {

    /**
     * Transformations.map runs the mapper only while displayData has an active observer, and runs
     * it again for every new progress value.
     */
    val displayData: LiveData<LiveWellDisplayData> =
            Transformations.map(liveWellProgressUseCase.getProgress()) {
                // The mapper's result becomes the new displayData value.
                liveWellProgressMapper.map(it)
            }


}
