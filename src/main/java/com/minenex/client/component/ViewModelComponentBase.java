/*
 * Base for view-model components, combining the Stub marker with the view-model factories entry
 * point.
 */
package com.minenex.client.component;

public abstract class ViewModelComponentBase implements com.minenex.client.markers.Stub,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
