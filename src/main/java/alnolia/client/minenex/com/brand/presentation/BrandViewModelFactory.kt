/*
 * Supplies the injected BrandUseCase to new BrandViewModel instances, so the view model can be
 * created through ViewModelProvider.
 */
package alnolia.client.minenex.com.brand.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase

class BrandViewModelFactory @Inject constructor(
        private val usecase: BrandUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the cast holds only when BrandViewModel is requested.
        return BrandViewModel(usecase) as T
    }
}
