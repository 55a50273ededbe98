/*
 * Exposes one LiveData that reports whether the flag from TbirdFeatureFlagUseCase is on, with the
 * value filled in asynchronously within viewModelScope.
 */
package alnolia.client.minenex.com.tbird.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import alnolia.client.minenex.com.tbird.domain.usecase.TbirdFeatureFlagUseCase

class TbirdFeatureViewModel @Inject constructor(
  private val featureFlagUseCase: TbirdFeatureFlagUseCase) : ViewModel() {

  val isOn: LiveData<Boolean>
      get() {
        // Each read of the getter builds a fresh MutableLiveData and launches a new check, so
        // observers must keep the instance they got; its value stays unset until the coroutine
        // finishes.
        return MutableLiveData<Boolean>().also {
          viewModelScope.launch {
            it.value = featureFlagUseCase.isOn()
          }
        }
      }

}
