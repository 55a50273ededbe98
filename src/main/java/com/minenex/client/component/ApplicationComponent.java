package com.minenex.client.component;

import com.minenex.client.builders.ActivityBuilder;
import com.minenex.client.factories.LifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.internal.Factory;
import com.minenex.client.provision.ScopedFactories;

/**
 * Application-level component. It hands out the shared retained lifecycle and creates activity
 * builders bound to itself.
 */
final class ApplicationComponent extends ApplicationComponentBase {
    private final AppComponent appComponent;
    /**
     * Always refers to this instance, so passing self is the same as passing this.
     */
    private final ApplicationComponent self = this;
    private Factory<RetainedLifecycle> provider;

    ApplicationComponent(AppComponent appComponent) {

        this.appComponent = appComponent;

        // The retained lifecycle is created once and shared afterwards.
        this.provider = ScopedFactories.scoped(new InstanceProvider<>());
    }

    @Override
    public RetainedLifecycle getCallbacks() {
        // Goes through the scoped factory, so repeated calls return the instance created first.
        return provider.get();
    }

    @Override
    public ActivityBuilder newActivityComponentBuilder() {
        return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Each get() returns a new LifecycleImpl. The cast to T is unchecked, so asking for an
     * unrelated T fails with ClassCastException only where the result is used.
     */
    private static final class InstanceProvider<T> implements Factory<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new LifecycleImpl();
        }
    }

}
