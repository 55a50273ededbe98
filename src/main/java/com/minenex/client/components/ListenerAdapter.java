/*
 * Lets one wrapped object stand in for several unrelated callback interfaces, so a single instance
 * can be registered wherever any of them is expected. Each callback method casts the stored target
 * to the one type it needs and forwards the call, so an instance works only for the callbacks
 * matching its target's type, and any other call throws ClassCastException. The target is the only
 * state, so calls need no particular order.
 */
package com.minenex.client.components;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.minenex.client.analytics.AnalyticsBridge;
import com.minenex.client.callback.ClickHandlerEntry;
import com.minenex.client.color.ColorValueProvider;
import com.minenex.client.color.CurveParams;
import com.minenex.client.dialog.ExitDialog;
import com.minenex.client.input.InputConnectionHelper;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.minenex.client.sync.SyncGuard;
import com.minenex.client.tasks.ResultCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.minenex.client.view.ContentCompat;
import com.minenex.client.view.ContentPayload;
import com.minenex.client.wallet.WalletActivity;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

/**
 *  Wraps one target object and serves as several callbacks, each casting the target to the type it needs.
 */
public final class ListenerAdapter implements
        Component,
        ColorValueProvider,
        InputConnectionHelper.CommitContentListener,
        SyncGuard.Builder,
        TaskCompletionSource,
        AnalyticsBridge.Adapter,
        MarketingCloudSdk.InitializationListener,
        ClickHandlerEntry
{
    /**
     * Set once in the constructor and read by every callback method; it is never null-checked
     * here.
     */
    public final Object target;

    public ListenerAdapter(Object target)
    {
        this.target = target;
    }

    @Override
    public Object execute() {
        WalletActivity.update((WalletActivity) target);
        return null;
    }

    @Override
    public Object create(DependencyContainer dependencyContainer)
    {
        // Ignores the container and returns the same target on every call, so all callers share
        // one instance.
        return target;
    }

    @Override
    public void finishHost(Object data) {
        // RESULT_CANCELED is set before finishAffinity so the caller receives it.
        androidx.fragment.app.Fragment host = (ExitDialog) target;
        host.requireActivity().setResult(android.app.Activity.RESULT_CANCELED);
        host.requireActivity().finishAffinity();
    }

    @Override
    public void complete(InitializationStatus initializationStatus)
    {
        MarketingCloudConfig.a((ModuleReadyListener) target, initializationStatus);
    }

    @Override
    public Object onTaskComplete(Task task1)
    {
        ResultCallback appResultCallback = (ResultCallback) target;
        // If q() is true the value from m() goes to onResult; otherwise onError receives l() only
        // when it is non-null, so a task with neither reports nothing to the callback.
        if (task1.q())
        {
            appResultCallback.onResult(task1.m());
        }
        else if (task1.l() != null)
        {
            appResultCallback.onError(task1.l());
        }
        return null;
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle)
    {
        View target1 = (View) target;
        // Permission is requested only on API 25 or later and only when bit 1 of flags is set;
        // otherwise the bundle passes through unchanged, possibly null.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0)
        {
            try
            {
                inputContentInfo.requestPermission();
            }
            catch (Exception e)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Returning false reports the content as not accepted, and nothing reaches the
                // view.
                return false;
            }
            Parcelable contentUri = (Parcelable) inputContentInfo.unwrap();
            if (bundle == null)
            {
                bundle = new Bundle();
            }
            else
            {
                // Copying keeps the caller's bundle unmodified when the extra is added below.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentUri);
        }
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentPayload.ClipBuilder linkUri1 = new ContentPayload.ClipBuilder(clip, 2);
        linkUri1.setLinkUri(inputContentInfo.getLinkUri());
        linkUri1.setExtras(bundle);
        // Returns true only when receiveContent returns null; any non-null result yields false.
        return ContentCompat.receiveContent(target1, linkUri1.build()) == null;
    }

    @Override
    public double evaluateCurve(double linearValue) {
        CurveParams t = (CurveParams) target;
        double c0 = t.getA();
        double c1 = t.getB();
        double c2 = t.getC();
        double c3 = t.getD();
        double c4 = t.getE();
        double c5 = t.getF();
        double c6 = t.getGamma();
        // Piecewise curve: at or above threshold d the result is (a·x+b)^gamma + e, below it the
        // line c·x + f. Example: a=1, b=0, gamma=2, e=0, d=0.1 gives 0.25 for x=0.5, while c=2,
        // f=0 gives 0.1 for x=0.05.
        return linearValue >= c3 ?  Math.pow(c0 * linearValue + c1, c6) + c4 :
                c2 * linearValue + c5;
    }
}
