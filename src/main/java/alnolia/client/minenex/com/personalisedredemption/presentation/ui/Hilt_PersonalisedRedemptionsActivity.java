/*
 * Wires dependency injection into the personalised redemption activity and into its fragments. The
 * component manager is created lazily on first use and gives access to the activity's component.
 * The activity is injected from a context-available listener, so this happens as soon as a context
 * exists, early in onCreate. Fragments of five known classes are injected just before they attach;
 * any other fragment is left alone. onCreate fetches the saved-state holder used when creating
 * view models, and onDestroy clears it.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.IntroFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.IntroFragment_GeneratedInjector;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherConfirmFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherConfirmFragment_GeneratedInjector;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherCreatedFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherCreatedFragment_GeneratedInjector;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherValueFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment.VoucherValueFragment_GeneratedInjector;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal.HowToUseVoucherBottomSheetFragment;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal.HowToUseVoucherBottomSheetFragment_GeneratedInjector;

/**
 * Base activity that injects a PersonalisedRedemptionsActivity through the generated component once the
 * context is available, and each of its steps (and the steps' sheets) before they attach; its view models
 * come from the component's view-model factory.
 */
public abstract class Hilt_PersonalisedRedemptionsActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile together with the lock below gives double-checked lazy creation in
     * getComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run per instance even if inject() is called again.
     */
    private boolean injected = false;
    /**
     * Set only when the application itself manages components; it stays null otherwise, which
     * onDestroy checks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_PersonalisedRedemptionsActivity() {
        // The listener runs when the activity gets its context, before the subclass's onCreate
        // body, so injected fields are ready there.
        addOnContextAvailableListener(context -> inject());
        // Passing true makes the callback recursive, so fragments nested in other fragments are
        // injected here too.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Context context) {
                // The component is cast to the injector matching the fragment's class; the order
                // of the checks matters only if one listed fragment class extends another.
                Object component = generatedComponent();
                if (fragment instanceof IntroFragment) {
                    ((IntroFragment_GeneratedInjector) component).injectIntroFragment((IntroFragment) fragment);
                } else if (fragment instanceof VoucherValueFragment) {
                    ((VoucherValueFragment_GeneratedInjector) component).injectVoucherValueFragment((VoucherValueFragment) fragment);
                } else if (fragment instanceof VoucherConfirmFragment) {
                    ((VoucherConfirmFragment_GeneratedInjector) component).injectVoucherConfirmFragment((VoucherConfirmFragment) fragment);
                } else if (fragment instanceof VoucherCreatedFragment) {
                    ((VoucherCreatedFragment_GeneratedInjector) component).injectVoucherCreatedFragment((VoucherCreatedFragment) fragment);
                } else if (fragment instanceof HowToUseVoucherBottomSheetFragment) {
                    ((HowToUseVoucherBottomSheetFragment_GeneratedInjector) component)
                            .injectHowToUseVoucherBottomSheetFragment((HowToUseVoucherBottomSheetFragment) fragment);
                }
            }
        }, true);
    }

    public final ActivityComponentManager getComponentManager() {
        // Lock-free check first; the second check under the lock stops two threads from each
        // building a manager.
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
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            injected = true;
            ((PersonalisedRedemptionsActivity_GeneratedInjector) generatedComponent())
                    .injectPersonalisedRedemptionsActivity((PersonalisedRedemptionsActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models the component does not provide still fall back
        // to normal creation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only used when the application hosts the component tree.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras, from which
            // saved-state handles for view models are built.
            if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, so the clear is guarded.
        if (savedStateHandleHolder != null) savedStateHandleHolder.clear();
    }
}
