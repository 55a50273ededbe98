/*
 * Loads categories from DoubleUpData on a background coroutine and hands the mapped list to a
 * MutableLiveData that the caller supplies. The caller observes that LiveData instead of getting a
 * return value, and the launched job is passed to track() from BaseUseCase.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.doubleup.data.DoubleUpData
import alnolia.client.minenex.com.doubleup.domain.model.Category
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.CategoryMapper

class CategoriesUseCase @Inject constructor(
    private val repository: DoubleUpData,
    private val mapper: CategoryMapper
): BaseUseCase<Nothing>() {
    fun getCategories(liveData: MutableLiveData<List<Category>>) {
        GlobalScope.launch {
                val response = repository.getCategories()
                val categories = response.data

                // When the response has no data, nothing is posted and observers keep their
                // previous value. postValue is used because, unlike setValue, it can be called
                // from the coroutine's background thread.
                if (categories != null)
                    liveData.postValue(mapper.map(categories))
        }.track()
    }
}
