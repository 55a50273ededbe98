package com.minenex.client.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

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
    private Provider<ActivityRetainedLifecycle> provider;

    ApplicationComponent(AppComponent appComponent) {

        this.appComponent = appComponent;

        // The retained lifecycle is created once and shared afterwards.
        this.provider = DoubleCheck.provider(new InstanceProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Goes through the scoped factory, so repeated calls return the instance created first.
        return provider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Each get() returns a new RetainedLifecycleImpl. The cast to T is unchecked, so asking for an
     * unrelated T fails with ClassCastException only where the result is used.
     */
    private static final class InstanceProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

}
