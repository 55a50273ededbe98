/*
 * Base activity that, on every resume, runs a connectivity check and shows any pending upgrade
 * prompt held by the upgrade use case. It also wraps the default view model factory and creation
 * extras on Android 7.1 and older: a RuntimeException on the first read is logged and reported to
 * Crashlytics, the read is then tried once more, and a second failure propagates. Subclasses
 * supply getContentView, which MessageActivity uses as the snackbar host.
 */
package com.minenex.client.clicks

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Navigator
import com.minenex.client.usecase.ConnectivityChecker
import com.minenex.client.usecase.UpgradeUseCase
import javax.inject.Inject

abstract class UpgradeCheckActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var needsUpgradeUseCase: UpgradeUseCase

    @Inject
    lateinit var settingsUseCase: ConnectivityChecker

    @Inject
    lateinit var baseScreenNavigator: Navigator

    private val upgradeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    abstract fun getContentView(): View?

    final override val defaultViewModelCreationExtras: CreationExtras get() {
        // Applies to API level 25 and below only; newer versions read the default directly.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            try {
                super.defaultViewModelCreationExtras
            } catch (e: RuntimeException) {
                Log.e("Nectar", "Failed to create Extras. Retrying.")
                FirebaseCrashlytics.getInstance().log("Failed to create Extras. Retrying.")
                e.message?.let {
                    Logger.logError(it)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                // This is the second attempt, and an exception here is not caught.
                super.defaultViewModelCreationExtras
            }
        } else {
            super.defaultViewModelCreationExtras
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            try {
                super.defaultViewModelProviderFactory
            } catch (e: RuntimeException) {
                Log.e("Nectar", "Failed to create Factory. Retrying.")
                FirebaseCrashlytics.getInstance().log("Failed to create Factory. Retrying.")
                e.message?.let {
                    Logger.logError(it)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                super.defaultViewModelProviderFactory
            }
        } else {
            super.defaultViewModelProviderFactory
        }
    }

    override fun onResume() {
        super.onResume()
        settingsUseCase.checkConnectivity()

        val props = needsUpgradeUseCase.upgradeStatus

        props?.let {
            // Cleared before navigating, so a later resume does not show the same prompt again;
            // types other than FORCE and SUGGEST are cleared without a prompt.
            needsUpgradeUseCase.clearUpgradeStatus()
            // FORCE and SUGGEST differ only in the boolean passed to openUpgrade; null notes
            // become an empty list.
            when (it.type) {
                "FORCE" -> baseScreenNavigator.openUpgrade(this, it.notes ?: arrayListOf(), false, upgradeLauncher)
                "SUGGEST" -> baseScreenNavigator.openUpgrade(this, it.notes ?: arrayListOf(), true, upgradeLauncher)
            }
        }
    }
}
