package com.minenex.client.component;

import com.minenex.client.builders.ViewModelBuilder;
import com.minenex.client.factories.LifecycleImpl;
import dagger.hilt.android.ViewModelLifecycle;
import com.minenex.client.markers.Stub;
import com.minenex.client.state.StateHandle;
import dagger.internal.Preconditions;

/**
 * Collects the state handle and lifecycle for a view-model-level component. Both must be set
 * before build().
 */
final class ViewModelComponentBuilder implements ViewModelBuilder {
    private final AppComponent appComponent;
    private final ApplicationComponent applicationComponent;
    private StateHandle lifecycleOwner;
    private ViewModelLifecycle savedState;

    ViewModelComponentBuilder(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelBuilder setComponentContext(LifecycleImpl componentContext) {
        this.savedState = componentContext;
        return this;
    }

    @Override
    public ViewModelBuilder setLifecycleOwner(StateHandle lifecycleOwner) {
        // Not null-checked. A missing value shows up only when build() runs.
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public Stub build() {
        // Both values are checked, in this order, before the component is created.
        Preconditions.checkBuilderRequirement(lifecycleOwner, StateHandle.class);
        Preconditions.checkBuilderRequirement(savedState, ViewModelLifecycle.class);
        return new ApplicationComponent2(appComponent, applicationComponent, lifecycleOwner);
    }
}
