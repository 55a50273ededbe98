package com.minenex.client.alnolia.home.ui

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.navigation.Navigator
import com.minenex.client.result.ApiResult.ApiResponse

internal class ResultErrorHandler(private val activity: HomeActivity) : (ApiResponse<Boolean>) -> Unit {
    override fun invoke(response: ApiResponse<Boolean>) {
        // Data and error are handled independently, so one response can both navigate and log.
        response.data?.let { showSameDayDeliveries ->
            with(activity) {
                if (offersViewModel.canNavigate() && showSameDayDeliveries)
                    navigator.openTransactionDetail(
                        activity = this,
                        screen = Navigator.NavigationDestination.DEFAULT,
                        bundle = null
                    )
            }
        }
        // Errors are only logged, to Logcat and Crashlytics; nothing is shown.
        response.error?.let { error ->
            Log.e("LoyaltyApp", error.msg)
            FirebaseCrashlytics.getInstance().log(error.msg)
        }
    }
}
