/*
 * Wires WebViewActivity, built on MessageActivity, into Hilt injection. The constructor registers
 * a WebViewContextListener that calls injectActivity once a context is available, and injection
 * goes through a lazily built ActivityComponentManager. onCreate obtains and prepares the
 * SavedStateHandleHolder used for Hilt view models, and onDestroy clears it.
 */
package com.minenex.client.alnolia.main;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.MessageActivity;
import com.minenex.client.component.WebViewInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class WebViewBaseActivity extends MessageActivity implements GeneratedComponentManager {

    /**
     * Created lazily inside componentManagerLock; volatile so threads that skip the lock see the
     * finished manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder viewModelComponentHolder;
    /**
     * Limits injection to a single run per activity instance.
     */
    private boolean injected = false;

    WebViewBaseActivity() {
        addOnContextAvailableListener(new WebViewContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so concurrent callers that both saw null don't
                // build two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void injectActivity() {
        if (!injected) {
            // The cast throws ClassCastException unless this object is a WebViewActivity.
            injected = true;
            ((WebViewInjector) generatedComponent()).inject((WebViewActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component of this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder is invalid; the holder is left null if the
            // application isn't a GeneratedComponentManager, which is why onDestroy tests it.
            if (viewModelComponentHolder.isInvalid()) viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) viewModelComponentHolder.clear();
    }
}
