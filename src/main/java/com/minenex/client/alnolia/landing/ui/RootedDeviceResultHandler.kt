/*
 * Handles the Boolean API result for LandingActivity. It always hides the progress on the new-user
 * button first. True data opens registration with a slide-in transition. False data shows the
 * response's error message, or a generic one when there is no error.
 */
package com.minenex.client.alnolia.landing.ui

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonOnPurple

internal class RootedDeviceResultHandler(
    private val activity: LandingActivity
) : (ApiResponse<Boolean?>) -> Unit {

    override fun invoke(response: ApiResponse<Boolean?>) {
        with(activity.binding) {
            (newUserButton as ProgressButtonOnPurple).hideProgress()
            // Null data does nothing beyond hiding the progress.
            response.data?.let { snooze ->
                if (snooze) {
                    activity.screenNavigator.openRegistration(activity, null)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    response.error?.let { activity.showMessage(it.msg) }
                        ?: activity.showMessage(activity.getString(R.string.error_generic))
                }
            }
        }
    }
}
