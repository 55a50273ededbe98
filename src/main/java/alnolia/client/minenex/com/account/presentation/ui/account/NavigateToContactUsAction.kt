/*
 * Zero-argument callback that moves the feedback fragment's nav controller to the contact-us
 * destination. It calls navigateSafely with an action-only direction that carries no arguments.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.navigation.navigateSafely
import kotlin.jvm.internal.Lambda

internal class NavigateToContactUsAction(private val fragment: AccountFeedbackFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toContactUs))
    }
}
