/*
 * Wraps a settings store for the push, email and SMS preferences and the theme mode. Every getter
 * reads through to the store on each access, so nothing is cached here. Each theme change sets the
 * mode first and then calls applyTheme, so the change is applied right away.
 */
package com.minenex.client.feedbackclick

import com.minenex.client.usecase.ConnectivityChecker
import com.minenex.client.usecase.ConnectivityChecker.ThemeMode
import com.minenex.client.viewmodel.BaseViewModel

class ThemeSettingsViewModel(private val settingsStore: ConnectivityChecker) : BaseViewModel() {

    val isPushEnabled: Boolean
        get() = settingsStore.isPushEnabled()

    val isEmailEnabled: Boolean
        get() = settingsStore.isEmailEnabled()

    val isSmsEnabled: Boolean
        get() = settingsStore.isSmsEnabled()

    fun setPushEnabled(value: Boolean)
            = settingsStore.setPushEnabled(value)

    fun setEmailEnabled(value: Boolean)
            = settingsStore.setEmailEnabled(value)

    fun getIsDarkTheme(): ThemeMode
            = settingsStore.getThemeMode()

    /**
     * Any mode other than Dark reads as false.
     */
    val isDarkTheme: Boolean
        get() = settingsStore.getThemeMode() == ThemeMode.Dark

    fun setIsDarkTheme(settings: ThemeMode) {
        settingsStore.setThemeMode(settings)
        settingsStore.applyTheme()
    }
    fun setSmsEnabled(value: Boolean) {
        settingsStore.setSmsEnabled(value)
    }

    /**
     * Toggles between Dark and Light only: Dark becomes Light, and any non-Dark mode becomes Dark.
     */
    fun toggleTheme() {
        val currentIsDark = isDarkTheme
        if (currentIsDark){
            settingsStore.setThemeMode(ThemeMode.Light)
        } else {
            settingsStore.setThemeMode(ThemeMode.Dark)
        }
        settingsStore.applyTheme()
    }

}
