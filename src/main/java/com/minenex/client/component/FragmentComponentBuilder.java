/*
 * Collects the Fragment for a fragment-level component and creates a FragmentComponent that
 * carries the app, retained and activity components it was built with, plus that fragment.
 */
package com.minenex.client.component;

import androidx.fragment.app.Fragment;

import com.minenex.client.markers.Token;

import dagger.internal.Preconditions;

import java.util.Objects;

final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent appComponent;
    private final ApplicationComponent applicationComponent;
    private final ActivityInjector activityComponent;
    private Fragment fragment;

    FragmentComponentBuilder(AppComponent appComponent, ApplicationComponent applicationComponent, ActivityInjector activityComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Null is rejected at once with NullPointerException; the check in build only fails if
        // this method was never called, and each build returns a new component for the same
        // fragment.
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public Token build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponent(appComponent, applicationComponent, activityComponent, fragment);
    }
}
