/*
 * Collects the one Activity that an activity-level injector needs and creates an ActivityInjector
 * bound to it and to the two parent components passed in at construction.
 */
package com.minenex.client.component;

import android.app.Activity;

import com.minenex.client.markers.Marker;

import dagger.internal.Preconditions;

import java.util.Objects;

final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponent appComponent;
    private final ApplicationComponent applicationComponent;
    private Activity activity;

    ActivityComponentBuilder(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // A null activity is rejected here with NullPointerException, so the check in build only
        // fires when this setter was never called.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public Marker build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityInjector(appComponent, applicationComponent, activity);
    }
}
