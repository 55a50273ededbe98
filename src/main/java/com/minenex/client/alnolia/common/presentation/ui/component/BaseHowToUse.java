/*
 * Base card view that injects its HowToUse subclass from a view-level component. The two-argument
 * constructor calls inject, which gets the component through generatedComponent. The injected flag
 * makes the injector run at most once per view.
 */
package com.minenex.client.alnolia.common.presentation.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.minenex.client.views.ViewInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHowToUse extends CardView implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    /**
     * The cast means only a HowToUse may extend this class, or injection throws
     * ClassCastException; later calls return at once because the flag is already set.
     */
    protected final void inject() {
            if (!this.injected) {
                    this.injected = true;
                    ((ViewInjector) generatedComponent()).inject((HowToUse) this);
                }
        }

    BaseHowToUse(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            inject();
        }

    @Override
    public final Object generatedComponent() {
            // Built on the first call, which is usually the inject call from the constructor;
            // later calls reuse the same manager.
            if (this.componentManager == null) {
                    this.componentManager = new ViewComponentManager(this, false);
                }
            return this.componentManager.generatedComponent();
        }

    // This constructor does not inject
    public BaseHowToUse(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
        }
}
