/*
 * Passes the sound effect and animation settings straight through to CommonRepository, with no
 * caching or checks.
 */
package com.minenex.client.alnolia.common.domain.usecase

import com.minenex.client.alnolia.common.data.repository.CommonRepository
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class SettingsUseCase @Inject constructor(private val repository: CommonRepository) : BaseUseCase<Void>() {

    /**
     * Each getter and enable method pair reads and writes the same repository setting.
     */
    fun areSoundEffectsEnabled() = repository.areSoundEffectsEnabled()

    fun enableSoundEffects(enable: Boolean) = repository.enableSoundEffects(enable)

    fun areAnimationsEnabled() = repository.areAnimationsEnabled()

    fun enableAnimations(enable: Boolean) = repository.enableAnimations(enable)
}
