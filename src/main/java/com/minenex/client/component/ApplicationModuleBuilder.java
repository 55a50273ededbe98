package com.minenex.client.component;

import com.minenex.client.builders.RetainedComponentBuilder;
import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.markers.Tag;
import com.minenex.client.v4.CloseableUtils;

/**
 * Yields the application-level component for the given app component. build() checks that a module
 * was supplied.
 */
final class ApplicationModuleBuilder implements RetainedComponentBuilder {
    private final AppComponent appComponent;
    private ActivityComponentHolder module;

    ApplicationModuleBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentBuilder setModule(ActivityComponentHolder module) {
        this.module = module;
        return this;
    }

    @Override
    public Tag build() {
        CloseableUtils.checkBuilderRequirement(module, ActivityComponentHolder.class);
        return new ApplicationComponent(appComponent);
    }
}
