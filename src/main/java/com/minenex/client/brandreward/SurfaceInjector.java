/*
 * InjectableSurfaceFragment casts its generated component to this and injects itself here.
 */
package com.minenex.client.brandreward;

public interface SurfaceInjector {
    void onInject(ComponentSurface fragment);
}
