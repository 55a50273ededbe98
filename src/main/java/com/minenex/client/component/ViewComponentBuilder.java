/*
 * Collects a View and builds a HowToUseInjector for it; the parent components passed to the
 * constructor are not kept.
 */
package com.minenex.client.component;

import android.view.View;

import com.minenex.client.markers.Sentinel;

import dagger.internal.Preconditions;

import java.util.Objects;

final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private View view;

    ViewComponentBuilder(AppComponent appComponent, ApplicationComponent applicationComponent, ActivityInjector activityComponent) {

    }

    @Override
    public ViewComponentBuilder view(View view) {
        // Null views are rejected here; build only checks that this method was called.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public Sentinel build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new HowToUseInjector(view);
    }
}
