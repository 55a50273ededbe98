/*
 * Handles a tap in the environment list dialog by passing the chosen name to the activity's
 * EnvironmentConfig, which performs the switch.
 */
package com.minenex.client.landinganim;

import android.content.DialogInterface;

import com.minenex.client.audio.EnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.alnolia.landing.ui.LandingActivity;

public final class EnvironmentSelectListener implements DialogInterface.OnClickListener {
    public final LandingActivity activity;
    public final String[] environmentNames;

    public EnvironmentSelectListener(LandingActivity activity, String[] environmentNames) {
        this.activity = activity;
        this.environmentNames = environmentNames;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = LandingActivity.initMarker;

        LandingActivity landingActivity = this.activity;
        // These checks throw at once if the captured activity or array is null.
        Intrinsics.checkNotNullParameter(landingActivity, "this$0");
        String[] environmentData = this.environmentNames;
        Intrinsics.checkNotNullParameter(environmentData, "$environmentData");
        // environmentConfiguration must be set before any tap. If it is null, the Kotlin intrinsic
        // throws an uninitialized-property exception and no switch happens.
        EnvironmentConfig environmentConfig = landingActivity.environmentConfiguration;
        if (environmentConfig != null) {
            // which is the tapped row's index: environmentNames must be the same array shown as dialog items so
            // the tapped row maps to the right name.
            environmentConfig.switchEnvironment(landingActivity, environmentData[which]);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("environmentConfiguration");
            throw null;
        }
    }
}
