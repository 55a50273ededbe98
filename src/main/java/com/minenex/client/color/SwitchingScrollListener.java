/*
 * Another kind-keyed callback holder: onResult and onTaskComplete branch on kind, while the
 * selection, scroll and transform methods each cast owner to one fixed type. It routes activity
 * results to account and registration screens, and copies task outcomes into a completion source
 * or activates remote config. It also applies vendor selections, forwards vertical scroll offsets
 * and evaluates the forward piecewise power curve that SwitchingCallback and SwitchingListener
 * invert.
 */
package com.minenex.client.color;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.Task;
import com.minenex.client.a6.AppConstants;
import com.minenex.client.callback3.ActivityResult;
import com.minenex.client.callback3.ButtonListener;
import com.minenex.client.handlers.ClickHandlers;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.registration3.RegistrationActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.minenex.client.tasks.TaskListener;
import com.minenex.client.v4.CloseableUtils;
import com.lansano.otpublishers.headless.UI.fragment.P;

import java.util.HashMap;
import java.util.Map;

import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.CloseAccountActivity;
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

public final class SwitchingScrollListener implements ValueProvider, TaskListener, ButtonListener, NestedScrollView.d {
    public final int kind;
    public final Object owner;

    public SwitchingScrollListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    public final void onSelectionChanged(Map map) {
        P fragment = (P) this.owner;
        P.a companion = P.G;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "selectedMap");
        com.lansano.otpublishers.headless.UI.viewmodel.d viewModel = fragment.r0();
        (viewModel.j() ? viewModel.m : viewModel.n).o(map);
        viewModel.k();
        fragment.q0(!((HashMap) map).isEmpty(),
                (com.lansano.otpublishers.headless.UI.DataModels.k) CloseableUtils.requireValue(fragment.r0().j));
    }

    @Override
    public final void b(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Only the new vertical offset (the second int, scrollY) is passed on; the horizontal and
        // previous offsets are dropped.
        ClickHandlers.onScrolled((ClickHandlers) this.owner, i2);
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 4:
                CloseAccountActivity closeAccountActivity = (CloseAccountActivity) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(closeAccountActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Opens the start screen whatever the result code or data.
                closeAccountActivity.getNavigator().openStart(closeAccountActivity, true);
                return;
            case 5:
                RegistrationActivity.handleResult((RegistrationActivity) this.owner, (ActivityResult) obj);
                return;
            default:
                NewVerifiedEmailRegistrationActivity.handleActivityResult((NewVerifiedEmailRegistrationActivity) this.owner, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final Object onTaskComplete(Task task) {
        switch (this.kind) {
            case 1:
                TaskCompletionSource resultHandler = (TaskCompletionSource) this.owner;
                // If isSuccessful() is false and getException() is null, the handler is left untouched.
                if (task.isSuccessful()) {
                    // The trySet calls return false instead of throwing when the source is already
                    // completed, so a second completion is ignored.
                    resultHandler.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    resultHandler.trySetException(task.getException());
                }
                return null;
            default:
                // Any kind other than 1 activates the fetched remote config.
                return ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.owner).activate();
        }
    }

    @Override
    public final double transform(double d) {
        CurveParams curveParams = (CurveParams) this.owner;
        double a = curveParams.a();
        double b = curveParams.b();
        double c = curveParams.c();
        double d2 = curveParams.d();
        double g = curveParams.g();
        // Power branch from d2 upward, linear below. With a=0.5, b=0.5, c=0.25, d2=0.2 and g=2,
        // input 0.6 gives (0.3+0.5)^2 = 0.64, and input 0.1 gives 0.025.
        if (d >= d2) {
            return Math.pow((a * d) + b, g);
        }
        return d * c;
    }
}
