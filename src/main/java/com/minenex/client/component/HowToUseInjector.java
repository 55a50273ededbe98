/*
 * View-level injector that gives a HowToUse instance a new HowToUseAdapter whose listener is the
 * view this injector was created with.
 */
package com.minenex.client.component;

import android.view.View;

import com.minenex.client.howtouse2.HowToUseAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.alnolia.common.presentation.ui.component.HowToUse;

final class HowToUseInjector extends ViewComponentBase {

    private final View view;

    HowToUseInjector(View view) {

        this.view = view;
    }

    @Override
    public void inject(HowToUse howToUseNective) {
        injectHowToUse(howToUseNective);
    }

    private HowToUse injectHowToUse(HowToUse instance) {

        Intrinsics.checkNotNull(this.view, "view");

        // The hosting view doubles as the adapter's listener.
        HowToUseAdapter.HowToUseListener howToUseListener = (HowToUseAdapter.HowToUseListener) this.view;

        instance.viewAdapter = new HowToUseAdapter(howToUseListener);

        return instance;
    }

}
