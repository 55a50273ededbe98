/*
 * Application base that builds the root component lazily and injects the application once. The
 * supplier runs on the first generatedComponent call and builds an AppComponentBuilder with a
 * ContextModule around this application; ApplicationComponentManager keeps the result for later
 * calls.
 */
package com.minenex.client.component;

import android.app.Application;

import com.minenex.client.di.ContextModule;
import com.minenex.client.alnolia.main.NectarApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentProvider =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            AppComponentBuilder builder = new AppComponentBuilder();
                            builder.setAppModule(new ContextModule(BaseApplication.this));
                            return builder.build();
                        }
                    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentProvider.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice. Injection runs before
        // super.onCreate, and the casts need the component to be an ApplicationInjector and this
        // object a NectarApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((NectarApplication) this);

        }
        super.onCreate();
    }

}
