/*
 * Injects the personalised redemption CTA activity through its activity component, building the
 * component manager lazily and injecting once as soon as a context exists. Unlike the other
 * redemption activity it registers no fragment callbacks, so no fragment is injected from here.
 * View models come from the component's factory wrapped around the default one, and onCreate and
 * onDestroy set and clear the saved-state holder behind their saved-state handles.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity;

/**
 * Base activity that injects a PersonalisedRedemptionsCtaActivity through the generated component once the
 * context is available; its view model comes from the component's view-model factory.
 */
public abstract class Hilt_PersonalisedRedemptionsCtaActivity extends TrackingActivity implements GeneratedComponentManager {
    /**
     * volatile with the lock below gives double-checked lazy creation of the manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second call of inject() from injecting the instance again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_PersonalisedRedemptionsCtaActivity() {
        // Injection runs when the context becomes available, before the subclass's onCreate body.
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing.
            injected = true;
            ((PersonalisedRedemptionsCtaActivity_GeneratedInjector) generatedComponent())
                    .injectPersonalisedRedemptionsCtaActivity((PersonalisedRedemptionsCtaActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application manages components is the holder fetched; an invalid one gets
        // the default creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Guarded because the holder stays null when onCreate skipped it.
        if (savedStateHandleHolder != null) savedStateHandleHolder.clear();
    }
}
