/*
 * Turns the brand list from BrandUseCase into a lookup of one brand by id, wrapped as use-case
 * data.
 */
package com.minenex.client.alnolia.takeover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.UseCase
import com.minenex.client.brand.Brand
import com.minenex.client.usecase3.BrandUseCase

class ArgosPopupViewModel @Inject constructor(
    private val brandUseCase: BrandUseCase
) : ViewModel() {
    fun getBrandByBrandId(brandId: String): LiveData<UseCase.Data<Brand>> {
        // Reruns on each list emission; find takes the first match, and a missing id gives null
        // data with no error.
        return brandUseCase.getBrands().switchMap { list ->
            MutableLiveData(list.find { brand -> brand.id == brandId }.let { UseCase.Data(it, error = null) })
        }
    }
}
