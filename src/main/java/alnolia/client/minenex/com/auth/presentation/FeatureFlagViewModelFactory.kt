/*
 * Builds FeatureFlagViewModel instances for ViewModelProvider, passing along the use case injected
 * into the factory.
 */
package alnolia.client.minenex.com.auth.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.auth.domain.usecase.FeatureFlagsUseCase

class FeatureFlagViewModelFactory @Inject constructor(
    private val featureFlagsUseCase: FeatureFlagsUseCase
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is ignored, so asking for any other ViewModel type fails only when
     * the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        FeatureFlagViewModel(featureFlagsUseCase) as T
}
