/*
 * Packs several callback roles into one class: kind picks the branch in getValue and onResult, and
 * every other method casts owner to the single type it expects and ignores kind. Activity results,
 * a permission answer, a finished task, a bundle event, a dismissal and a lazy value are each
 * forwarded to owner. apply turns a session event into encoded bytes, and transform inverts a
 * piecewise power curve taken from CurveParams. The kind passed to the constructor must agree with
 * owner's type, or the cast fails.
 */
package com.minenex.client.color;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.L;

import com.google.android.gms.tasks.Task;
import com.minenex.client.a6.AppConstants;
import com.minenex.client.cache.LazyValue;
import com.minenex.client.callback3.ActivityResult;
import com.minenex.client.callback3.ButtonListener;
import com.minenex.client.clicks.UpgradeCheckActivity;
import com.minenex.client.effects.EffectCallback;
import com.minenex.client.encoding.Transformation;
import com.minenex.client.events.BundleEventListener;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.notifications.PushPermissionScreen;
import com.minenex.client.marketingcloud.PushSdkController;
import com.minenex.client.sessions.EventGDTLogger;
import com.minenex.client.sessions.SessionEvent;
import com.minenex.client.sessions.SessionEvents;
import com.minenex.client.storage.EventStore;
import com.minenex.client.storage.MetricsStore;
import com.minenex.client.tasks.TaskListener;
import com.minenex.client.replacement.base.CharsetConstants;
import com.minenex.client.transport.SyncGuard;

import java.util.concurrent.CountDownLatch;

import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdFragment;

public final class SwitchingCallback implements ValueProvider, SyncGuard.CriticalBlock, Transformation.ActionCallback, TaskListener, BundleEventListener, ButtonListener, EffectCallback, LazyValue.Factory {
    /**
     * Chooses the branch: 4 in getValue, and 8 or 12 in onResult. Any other value falls to the
     * default branch of whichever switch runs.
     */
    public final int kind;
    public final Object owner;

    public SwitchingCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 4:
                return ((EventStore) this.owner).cleanUp();
            default:
                return ((MetricsStore) this.owner).load();
        }
    }

    @Override
    public final Object apply(Object obj) {
        EventGDTLogger logger = (EventGDTLogger) this.owner;
        SessionEvent event = (SessionEvent) obj;
        logger.getClass();
        SessionEvents.INSTANCE.getClass();
        // Encodes the event to text and logs it at debug level under the EventGDTLogger tag. It
        // then returns the text's bytes in CharsetConstants.DEFAULT_CHARSET.
        String encoded = SessionEvents.getSESSION_EVENT_ENCODER().encode(event);
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        byte[] bytes = encoded.getBytes(CharsetConstants.DEFAULT_CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public final void onDismiss() {
        L.b effect = (L.b) this.owner;
        Intrinsics.checkNotNullParameter(effect, "this$0");
        effect.b();
    }

    @Override
    public final void onResult(Object obj) {
        PushPermissionScreen permissionScreen;
        switch (this.kind) {
            case 8:
                UpgradeCheckActivity upgradeCheckActivity = (UpgradeCheckActivity) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(upgradeCheckActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any other code leaves the activity open.
                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    upgradeCheckActivity.finish();
                    return;
                }
                return;
            case 12:
                permissionScreen = (PushPermissionScreen) this.owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(permissionScreen, "this$0");
                // A true answer resets the push SDK first. proceed() runs whether or not
                // permission was granted, but an unset pushNotificationClient throws before
                // proceed is reached.
                if (booleanValue) {
                    PushSdkController pushSdkController = permissionScreen.pushNotificationClient;
                    if (pushSdkController != null) {
                        pushSdkController.resetSdk();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pushNotificationClient");
                        throw null;
                    }
                }
                permissionScreen.proceed();
                return;
            default:
                TbirdFragment.onRedeemResult((TbirdFragment) this.owner, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final Object onTaskComplete(Task task) {
        ((CountDownLatch) this.owner).countDown();
        return null;
    }

    @Override
    public final void onEvent(Bundle bundle, String str) {
        NectarEditText.onCountrySelected((NectarEditText) this.owner, str, bundle);
    }

    @Override
    public final double transform(double d) {
        CurveParams curveParams = (CurveParams) this.owner;
        double a = curveParams.a();
        double b = curveParams.b();
        double c = curveParams.c();
        double d2 = curveParams.d();
        double g = curveParams.g();
        // Inverse of the curve in SwitchingScrollListener.transform; the threshold d2*c is that
        // curve's output at its switch point d2. With a=0.5, b=0.5, c=0.25, d2=0.2 and g=2, input
        // 0.64 passes 0.05 and gives (0.8-0.5)/0.5 = 0.6. Input 0.025 takes the linear branch and
        // gives 0.1.
        if (d >= d2 * c) {
            return (Math.pow(d, 1.0d / g) - b) / a;
        }
        return d / c;
    }
}
