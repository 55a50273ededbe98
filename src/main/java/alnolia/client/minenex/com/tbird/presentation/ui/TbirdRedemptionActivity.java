/*
 * Activity base that brings TbirdAutoRedeemActivity under Hilt injection. The constructor
 * registers a listener that calls injectActivity on context availability, and injectActivity casts
 * the component from a lazily built ActivityComponentManager to the auto-redeem injector. When the
 * holder is invalid, onCreate hands the default view-model creation extras to the manager's
 * SavedStateHandleHolder, and onDestroy clears the holder afterwards.
 */
package alnolia.client.minenex.com.tbird.presentation.ui;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.minenex.client.injection.BaseTbirdActivity;
import com.minenex.client.injection.TbirdAutoRedeemActivityInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TbirdRedemptionActivity extends BaseTbirdActivity
    implements GeneratedComponentManager
{

    private SavedStateHandleHolder componentHelper;
    /**
     * volatile makes the lock-free first read in getComponentManager safe against seeing a partly
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    TbirdRedemptionActivity()
    {
        addOnContextAvailableListener(new TbirdAutoRedeemActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager()
    {
        if(componentManager == null)
        {
            synchronized(componentLock)
            {
                // A second check inside the synchronized block guarantees that a single manager is
                // created even when threads race here.
                if(componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager;
    }

    protected final void injectActivity()
    {
        if(!injected)
        {
            // Because the flag flips before inject runs, injection is attempted at most once per
            // activity instance, even after a failure.
            injected = true;
            ((TbirdAutoRedeemActivityInjector)generatedComponent()).inject((TbirdAutoRedeemActivity)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's activity factory handles Hilt view models and delegates every other view model to
        // the superclass default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // This branch runs only when the application is a Hilt component manager. Otherwise no
        // holder is fetched, and onDestroy finds componentHelper null.
        if(getApplication() instanceof GeneratedComponentManager)
        {
            componentHelper = getComponentManager().getSavedStateHandleHolder();
            if(componentHelper.isInvalid())
            {
                componentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy()
    {
        super.onDestroy();
        if(componentHelper != null)
            componentHelper.clear();
    }
}
