/*
 * Passes notification channel flags, animation state and theme mode straight through to the use
 * case, adding only dark-mode checks and theme switching.
 */
package com.minenex.client.alnolia.common.presentation

import com.minenex.client.usecase.ConnectivityChecker as SettingsUseCase

class SettingsViewModel(private val settingsUseCase: SettingsUseCase) :
    alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel() {

    fun isPushEnabled() = settingsUseCase.isPushEnabled()
    fun isEmailEnabled() = settingsUseCase.isEmailEnabled()
    fun isSmsEnabled() = settingsUseCase.isSmsEnabled()
    fun setPushEnabled(value: Boolean) = settingsUseCase.setPushEnabled(value)

    fun setEmailEnabled(value: Boolean) = settingsUseCase.setEmailEnabled(value)

    fun getThemeMode() = settingsUseCase.getThemeMode()

    /**
     * True only for Dark, so every other mode counts as not dark.
     */
    fun isDarkTheme() = getThemeMode() == SettingsUseCase.ThemeMode.Dark

    /**
     * Every theme change in this class is followed by applyTheme.
     */
    fun setThemeMode(settings: SettingsUseCase.ThemeMode) {
        settingsUseCase.setThemeMode(settings)
        settingsUseCase.applyTheme()
    }

    fun areAnimationsEnabled() = settingsUseCase.areAnimationsEnabled()
    /**
     * Alternates between two modes only: Dark becomes Light, and any mode other than Dark, not
     * just Light, becomes Dark.
     */
    fun toggleTheme() {
        if (isDarkTheme()) {
            settingsUseCase.setThemeMode(SettingsUseCase.ThemeMode.Light)
        } else {
            settingsUseCase.setThemeMode(SettingsUseCase.ThemeMode.Dark)
        }
        settingsUseCase.applyTheme()
    }
}
