/*
 * Base for the retained-lifecycle component, joining the Tag marker with Hilt entry points for
 * activity builders and the retained lifecycle.
 */
package com.minenex.client.component;

public abstract class ApplicationComponentBase implements com.minenex.client.markers.Tag,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
