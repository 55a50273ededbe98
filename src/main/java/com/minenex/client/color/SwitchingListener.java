/*
 * Bundles more callback roles keyed on kind: onResult dispatches on it, and the other methods each
 * cast owner to their own fixed type. Activity results close or restart screens, and a permission
 * answer goes to a bottom sheet. A splash keep condition defers to the launch activity, search
 * clears and vendor item clicks update view-model state, and transform inverts an offset piecewise
 * power curve. owner's type must match the method invoked.
 */
package com.minenex.client.color;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import com.minenex.client.callback3.ActivityResult;
import com.minenex.client.callback3.ButtonListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.minenex.client.navigation.AnalyticsTracker;
import com.minenex.client.sheets.DigitalReceiptBottomSheet;
import com.minenex.client.alnolia.main.LaunchActivity;
import com.google.android.material.search.SearchBar;
import com.minenex.client.splash.SplashController;
import com.minenex.client.v4.CloseableUtils;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.UI.fragment.P;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdFragment;

public final class SwitchingListener implements ValueProvider, SplashController.KeepCondition, SearchView.l, OTVendorUtils.ItemListener, SearchBar.ClearListener, ButtonListener {
    public final int kind;
    public final Object owner;

    public SwitchingListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClear() {
        com.lansano.otpublishers.headless.UI.viewmodel.d viewModel;
        P fragment = (P) this.owner;
        P.a companion = P.G;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        viewModel = fragment.r0();
        // Blanks g before calling k, so k runs against the cleared value.
        viewModel.g = "";
        viewModel.k();
    }

    @Override
    public final boolean b() {
        return LaunchActivity.canContinue((LaunchActivity) this.owner);
    }

    /**
     * Kinds 5 and 6 handle activity results. Any other kind treats obj as a Boolean permission
     * answer.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 5:
                AccountFragment accountFragment = (AccountFragment) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Activity requireActivity = accountFragment.requireActivity();
                // finishAffinity closes this activity and those below it that share its affinity,
                // and then openLaunch starts the launch screen. An unset screenNavigator throws
                // after the activities are already finishing.
                requireActivity.finishAffinity();
                Unit unit = Unit.INSTANCE;
                AnalyticsTracker analyticsTracker = accountFragment.screenNavigator;
                if (analyticsTracker != null) {
                    analyticsTracker.openLaunch(requireActivity, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screenNavigator");
                    throw null;
                }
                return;
            case 6:
                TbirdFragment tbirdFragment = (TbirdFragment) this.owner;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(tbirdFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // Only RESULT_OK is passed on. Its code and data become this activity's
                // result before it finishes, and any other code is ignored.
                if (activityResult2.getResultCode() == android.app.Activity.RESULT_OK) {
                    tbirdFragment.requireActivity().setResult(activityResult2.getResultCode(), activityResult2.getData());
                    tbirdFragment.requireActivity().finish();
                    return;
                }
                return;
            default:
                DigitalReceiptBottomSheet.onPermissionResult((DigitalReceiptBottomSheet) this.owner, (Boolean) obj);
                return;
        }
    }

    @Override
    public final double transform(double d) {
        CurveParams curveParams = (CurveParams) this.owner;
        double a = curveParams.a();
        double b = curveParams.b();
        double c = curveParams.c();
        double d2 = curveParams.d();
        double e = curveParams.e();
        double f = curveParams.f();
        double g = curveParams.g();
        // Like the curve inverse in SwitchingCallback, but with offsets: e is subtracted before
        // the power branch and f before the linear one. With a=0.5, b=0.5, c=0.25, d2=0.2, e=0.1
        // and g=2, input 0.74 gives (sqrt(0.64)-0.5)/0.5 = 0.6. If d-e is negative, Math.pow with
        // a non-integer 1/g yields NaN.
        if (d >= d2 * c) {
            return (Math.pow(d - e, 1.0d / g) - b) / a;
        }
        return (d - f) / c;
    }

    @Override
    public final void onItemClick(String str, boolean z) {
        com.lansano.otpublishers.headless.UI.viewmodel.d viewModel = (com.lansano.otpublishers.headless.UI.viewmodel.d) this.owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "vendorMode");
        // Only a click whose vendorMode equals the value read from k updates l with the new flag.
        // Clicks for any other mode are dropped.
        if (Intrinsics.areEqual(CloseableUtils.requireValue(viewModel.k), str)) {
            viewModel.l.o(Boolean.valueOf(z));
        }
    }
}
