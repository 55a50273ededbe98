/*
 * Builds ExploreViewModel instances for ViewModelProvider. It passes in the injected BrandUseCase,
 * ExploreDisplayDataMapper and NectarAbTest, so all three arrive already constructed by dependency
 * injection.
 */
package alnolia.client.minenex.com.brand.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.brand.presentation.model.mapper.ExploreDisplayDataMapper

class ExploreViewModelFactory @Inject constructor(
        private val brandsUseCase: BrandUseCase,
        private val exploreMapper: ExploreDisplayDataMapper,
        private val nectarAbTest: NectarAbTest
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so callers must request ExploreViewModel, or a type it satisfies,
        // for the unchecked cast to hold.
        return ExploreViewModel(brandsUseCase, exploreMapper, nectarAbTest) as T
    }
}
