package com.minenex.client.alnolia.main

import android.content.Context
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.component.BaseApplication
import com.minenex.client.errors.VersionStore
import com.minenex.client.marketingcloud.PushSdkController
import com.minenex.client.util2.ReportingHelpers
import com.minenex.client.theme2.ThemeAnalytics
import com.minenex.client.usecase.ConnectivityChecker
import javax.inject.Inject

class NectarApplication : BaseApplication(), ImageLoaderFactory {

    @Inject
    lateinit var prefs: VersionStore

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var settingsTracking: ThemeAnalytics

    @Inject
    lateinit var settingsUseCase: ConnectivityChecker

    @Inject
    lateinit var pushNotificationClient: PushSdkController

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(applicationContext)
        builder.components { add(SvgDecoder.Factory()) }
        return builder.build()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Font scale is reported again on each change, flagged false; the startup report in
        // onCreate passes true.
        analytics.trackScroll(newConfig.fontScale, false)
    }

    override fun onCreate() {
        super.onCreate()
        settingsTracking.trackAppTheme(settingsUseCase.currentTheme())
        settingsUseCase.initialize()

        prefs.saveVersion()
        analytics.trackScroll(resources.configuration.fontScale, true)

        // A failed accessibility check is reported without stopping startup; an exception with no
        // message is dropped unreported.
        try {
            val manager =
                getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Tracked only when accessibility is enabled at launch; later changes are not watched
            // here.
            if (manager.isEnabled) {
                analytics.trackCouponView(null)
            }
        } catch (e: Exception) {
            e.message?.let {
                ReportingHelpers.logErrorAndReport("RewardsApp", it, it)
            }
        }

        pushNotificationClient.start()
    }
}
