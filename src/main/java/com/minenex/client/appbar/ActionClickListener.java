/*
 * Routes one click handler to three actions chosen by the integer id passed at construction. The
 * target must be the type that id expects, or the cast in onClick throws ClassCastException.
 */
package com.minenex.client.appbar;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.nectarprices2.NectarPricesAdapter;
import com.minenex.client.nectarprices3.NectarPricesAnalytics;
import com.minenex.client.nectarprices4.YourNectarPricesBottomSheet;

public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ActionClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        // Id 0 shows a WalletCardFragment's how-to-use content. Id 1 invokes a
        // NectarPricesAdapter's listener callback. Every other id is treated as the got-it button
        // of a YourNectarPricesBottomSheet.
        switch (id) {
            case 0:
                WalletCardFragment.showHowToUse((WalletCardFragment) target);
                return;
            case 1:
                NectarPricesAdapter nectarPricesAdapter = (NectarPricesAdapter) target;
                Intrinsics.checkNotNullParameter(nectarPricesAdapter, "this$0");
                nectarPricesAdapter.getListener().invoke();
                return;
            default:
                YourNectarPricesBottomSheet yourNectarPricesBottomSheet = (YourNectarPricesBottomSheet) target;
                Intrinsics.checkNotNullParameter(yourNectarPricesBottomSheet, "this$0");
                NectarPricesAnalytics nectarPricesAnalytics = yourNectarPricesBottomSheet.tracking;
                // Tracking must be set before the click. If it is null, the sheet is not dismissed
                // and throwUninitializedPropertyAccessException throws instead.
                if (nectarPricesAnalytics != null) {
                    nectarPricesAnalytics.trackOverlayGotItClicked();
                    yourNectarPricesBottomSheet.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tracking");
                throw null;
        }
    }
}
