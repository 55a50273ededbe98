package com.minenex.client.tracking2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

/**
 * The user's cookie consent per category, as the consent SDK keeps it, with its banner and
 * preference centre.
 */
interface ConsentManager {
    fun consentStates(): LiveData<Map<ConsentCategory, ConsentState>>

    fun consentFlow(category: ConsentCategory): LiveData<ConsentState>

    /**
     * Shows the banner only while the SDK still needs an answer.
     */
    fun showBanner(activity: AppCompatActivity)

    fun showPreferences(activity: AppCompatActivity)

    fun isAnalyticsConsented(): Boolean

    /**
     * id is the group id of the consent SDK, and also the action of the broadcast that tells of
     * a change in that group.
     */
    enum class ConsentCategory(val id: String) {
        ANALYTICS("2"),
        FUNCTIONAL("3"),
        MARKETING("4")
    }

    enum class ConsentState {
        GIVEN, NOT_GIVEN, NOT_COLLECTED, UNKNOWN
    }
}
