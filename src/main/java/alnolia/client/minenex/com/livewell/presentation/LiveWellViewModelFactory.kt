/*
 * Builds LiveWellViewModel from the injected use cases and mapper, so that a ViewModelProvider can
 * create it.
 */
package alnolia.client.minenex.com.livewell.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellHomePodUseCase
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellProgressUseCase
import alnolia.client.minenex.com.livewell.presentation.mapper.LiveWellDisplayDataMapper

class LiveWellViewModelFactory @Inject
constructor(
        private val podUseCase: LiveWellHomePodUseCase,
        private val progressUseCase: LiveWellProgressUseCase,
        private val liveWellDisplayDataMapper: LiveWellDisplayDataMapper
) : ViewModelProvider.Factory {

    // The cast is unchecked because create ignores modelClass and always returns a
    // LiveWellViewModel, so requesting any other ViewModel type fails with ClassCastException
    // where the result is used.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LiveWellViewModel(
                podUseCase,
                progressUseCase,
                liveWellDisplayDataMapper
        ) as T
    }
}
