/*
 * Adapts one wrapped object to several unrelated callback interfaces. Each method casts target to
 * the type its role needs and hands the call on to it: a breadcrumb proxy, a dialog, a completion
 * source, a component manager, an AdaptedColor, a ready listener or a token string. The method
 * invoked must match the object that was stored, or the cast throws ClassCastException. No state
 * is kept beyond target, so an instance is only usable through the methods whose cast its target
 * satisfies.
 */
package com.minenex.client.color;

import com.google.android.gms.tasks.Task;
import com.minenex.client.analytics.BreadcrumbProxy;
import com.minenex.client.a6.AppConstants;
import com.minenex.client.breadcrumbs.BreadcrumbHandler;
import com.minenex.client.breadcrumbs.BreadcrumbLogger;
import com.minenex.client.callback3.ActivityResult;
import com.minenex.client.callback3.ButtonListener;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.components.ComponentLoader;
import com.minenex.client.source.Source;
import com.minenex.client.source.Supplier;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.push.PushTokenRegistrar;
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.minenex.client.tasks.TaskListener;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public final class ForwardingCallback implements ValueProvider, BreadcrumbHandler, Source.Observer, TaskListener, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, ButtonListener {
    /**
     * Set once in the constructor. Its runtime type decides which of the methods below can run
     * without a ClassCastException.
     */
    public final Object target;

    public ForwardingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void register(BreadcrumbLogger breadcrumbLogger) {
        BreadcrumbProxy.registerHandler((BreadcrumbProxy) this.target, breadcrumbLogger);
    }

    @Override
    public final void onResult(Object obj) {
        ZeroPointRedeemedDialog zeroPointRedeemedDialog = (ZeroPointRedeemedDialog) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // Both checks throw if the captured dialog or the result is null, before any activity is
        // touched.
        Intrinsics.checkNotNullParameter(zeroPointRedeemedDialog, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // Every result ends up here whatever its code, and finishAffinity then closes this
        // activity and the ones below it in its task that share its affinity.
        zeroPointRedeemedDialog.requireActivity().setResult(android.app.Activity.RESULT_CANCELED);
        zeroPointRedeemedDialog.requireActivity().finishAffinity();
    }

    @Override
    public final Object onTaskComplete(Task task) {
        // Copies the task's outcome into the completion source. setResult and setException throw
        // IllegalStateException if that source was already completed, unlike the trySet variants.
        TaskCompletionSource resultHandler = (TaskCompletionSource) this.target;
        // If isSuccessful() is false and getException() is null, neither setResult nor setException is called, so the
        // handler is left unset.
        if (task.isSuccessful()) {
            resultHandler.setResult(task.getResult());
        } else if (task.getException() != null) {
            resultHandler.setException(task.getException());
        }
        return null;
    }

    @Override
    public final void onValue(Supplier supplier) {
        ComponentLoader.onSupplierReady((GeneratedComponentManager) this.target, supplier);
    }

    @Override
    public final double transform(double d) {
        return AdaptedColor.applyTransfer((AdaptedColor) this.target, d);
    }

    @Override
    public final void ready(MarketingCloudSdk marketingCloudSdk) {
        MarketingCloudConfig.b((ModuleReadyListener) this.target, marketingCloudSdk);
    }

    @Override
    public final void ready(SFMCSdk sFMCSdk) {
        // Here target holds the push token, so both the token and the ready SDK must be non-null.
        // The token is wrapped in a PushTokenRegistrar and passed to the SDK.
        Intrinsics.checkNotNullParameter((String) this.target, "$token");
        Intrinsics.checkNotNullParameter(sFMCSdk, "sdk");
        sFMCSdk.mp(new PushTokenRegistrar((String) this.target));
    }
}
