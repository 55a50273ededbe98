/*
 * On a view click, opens a dialog titled "Select environment" that lists the names from the
 * activity's EnvironmentConfig. An EnvironmentSelectListener handles the chosen row.
 */
package com.minenex.client.landinganim;

import android.app.AlertDialog;
import android.view.View;

import com.minenex.client.audio.EnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.alnolia.landing.ui.LandingActivity;

public final class ShowEnvironmentDialogListener implements View.OnClickListener {
    public final LandingActivity activity;

    public ShowEnvironmentDialogListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        EnvironmentConfig environmentConfig;

        LandingActivity landingActivity = this.activity;
        Intrinsics.checkNotNullParameter(landingActivity, "this$0");
        int ignored = LandingActivity.initMarker;
        AlertDialog.Builder builder = new AlertDialog.Builder(landingActivity);
        environmentConfig = landingActivity.environmentConfiguration;
        if (environmentConfig != null) {
            // The same array goes to setItems and to the listener, which keeps row indexes and
            // names aligned. If environmentConfiguration is still null, the intrinsic below throws
            // instead of showing a dialog.
            String[] environmentNames = environmentConfig.getEnvironmentNames();
            builder.setTitle("Select environment").setItems(environmentNames, new EnvironmentSelectListener(landingActivity, environmentNames));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("environmentConfiguration");
        throw null;
    }
}
