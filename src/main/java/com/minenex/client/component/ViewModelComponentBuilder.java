/*
 * Builder for a view-model component: it needs both a SavedStateHandle and a ViewModelLifecycle,
 * then creates an ApplicationComponent2 from the app component, the retained component and the
 * handle.
 */
package com.minenex.client.component;

import androidx.lifecycle.SavedStateHandle;

import com.minenex.client.markers.Stub;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponent appComponent;
    private final ApplicationComponent applicationComponent;
    /**
     * Set by savedStateHandle(); this handle is the value passed on to the new component.
     */
    private SavedStateHandle lifecycleOwner;
    private ViewModelLifecycle savedState;

    ViewModelComponentBuilder(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle componentContext) {
        this.savedState = componentContext;
        return this;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public Stub build() {
        // Both setters must run before build, in either order; a missing value makes build fail
        // before any component is created.
        Preconditions.checkBuilderRequirement(lifecycleOwner, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(savedState, ViewModelLifecycle.class);
        return new ApplicationComponent2(appComponent, applicationComponent, lifecycleOwner);
    }
}
