package com.minenex.client.component;

/**
 * Application-level surface. It is typed as Tag, which is what ApplicationModuleBuilder.build
 * returns.
 */
public abstract class ApplicationComponentBase implements com.minenex.client.markers.Tag,
        com.minenex.client.managers.ActivityComponentManager.ActivityBuilderEntryPoint,
        com.minenex.client.managers.RetainedComponentManager.RetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
