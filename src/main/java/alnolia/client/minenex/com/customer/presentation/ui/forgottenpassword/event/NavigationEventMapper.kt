/*
 * Turns a forgotten-password navigation event into a new fragment instance. Because
 * NavigationEvent is sealed, the when expression covers every subtype without an else branch, and
 * adding a subtype makes this mapping fail to compile until it gets a case. Only the landing case
 * uses collectorId, which it passes through the fragment's arguments; the other fragments get no
 * arguments.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event

import android.os.Bundle

import javax.inject.Inject

import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordBaseFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCallUsFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourEmailFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordCheckYourPhoneFragment
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordFragment

class NavigationEventMapper @Inject constructor() {

    /**
     * A new fragment is built on every call. The event's shouldAnimate and addToBackStack flags
     * are not read here.
     */
    fun map(navigationEvent: NavigationEvent, collectorId: String): ForgottenPasswordBaseFragment =
            when(navigationEvent) {
                is LandingNavigationEvent -> {
                    ForgottenPasswordFragment().apply {
                        // Keeping the id in arguments means Android restores it when it recreates
                        // the fragment.
                        arguments = Bundle().apply {
                            putString(EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID, collectorId)
                        }
                    }
                }
                is CheckYourEmailNavigationEvent -> {
                    ForgottenPasswordCheckYourEmailFragment()
                }
                is CheckYourPhoneNavigationEvent -> {
                    ForgottenPasswordCheckYourPhoneFragment()
                }
                is CallUsNavigationEvent -> {
                    ForgottenPasswordCallUsFragment()
                }
            }
}
