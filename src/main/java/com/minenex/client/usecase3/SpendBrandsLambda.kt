/*
 * Emits once, on the Default dispatcher, the brands whose spendTypes list is not empty, in their
 * input order.
 */
package com.minenex.client.usecase3

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.minenex.client.brand.Brand
import kotlinx.coroutines.Dispatchers

// Keeps only the brands that have spend offers.
internal object SpendBrandsLambda : (List<Brand>) -> LiveData<List<Brand>> {
    override fun invoke(brands: List<Brand>): LiveData<List<Brand>> {
        return liveData(Dispatchers.Default) {
            emit(brands.filter { it.spendTypes.isNotEmpty() })
        }
    }
}
