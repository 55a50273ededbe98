package com.minenex.client.component;

/**
 * View-model-level surface. It is typed as Stub, which is what ViewModelComponentBuilder.build
 * returns.
 */
public abstract class ViewModelComponentBase implements com.minenex.client.markers.Stub,
        com.minenex.client.factories.ViewModelFactory.ViewModelEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
