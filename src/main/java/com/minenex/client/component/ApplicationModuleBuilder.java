/*
 * Builder that Hilt uses for the activity-retained component: it takes a SavedStateHandleHolder
 * and yields a new ApplicationComponent wrapping the root AppComponent.
 */
package com.minenex.client.component;

import com.minenex.client.markers.Tag;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

final class ApplicationModuleBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;
    private SavedStateHandleHolder module;

    ApplicationModuleBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder module) {
        // Stored without a null check, so a null holder is caught by the requirement check in
        // build rather than here.
        this.module = module;
        return this;
    }

    @Override
    public Tag build() {
        Preconditions.checkBuilderRequirement(module, SavedStateHandleHolder.class);
        return new ApplicationComponent(appComponent);
    }
}
