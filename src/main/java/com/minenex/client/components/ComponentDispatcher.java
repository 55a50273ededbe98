package com.minenex.client.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Component factory that, depending on {@code kind}, returns the stored value or hands it
 * with the container to the Crashlytics or Remote Config registrar.
 */
public final class ComponentDispatcher implements Component
{

    public final int kind;
    public final Object value;

    public ComponentDispatcher(Object value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object create(DependencyContainer dependencyContainer)
    {
        int kind1 = kind;
        Object value1 = value;
        // Kind 0 returns value unchanged; 1 needs a CrashlyticsRegistrar; every other kind,
        // negatives included, casts value to Dependency, so a mismatched value throws
        // ClassCastException.
        switch (kind1) {
            case 0:
                return value1;
            case 1:
                return CrashlyticsRegistrar.a(
                        (CrashlyticsRegistrar)value1, dependencyContainer);
            default:
                Dependency dependency = (Dependency)value1;
                return RemoteConfigRegistrar.a(dependency, dependencyContainer);
        }
    }
}
