/*
 * Base for view injectors, joining ViewInjector and Sentinel with GeneratedComponent.
 */
package com.minenex.client.component;

public abstract class ViewComponentBase implements com.minenex.client.views.ViewInjector, com.minenex.client.markers.Sentinel,
        dagger.hilt.internal.GeneratedComponent {
}
