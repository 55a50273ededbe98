package com.minenex.client.h;

import android.content.Intent;
import android.content.IntentSender;

public final class l implements Runnable {
    public final i$g d;
    public final int e;
    public final IntentSender.SendIntentException f;

    public l(i$g registry, int requestCode, IntentSender.SendIntentException exception) {
        this.d = registry;
        this.e = requestCode;
        this.f = exception;
    }

    /**
     * Reports the failed IntentSender launch as result code 0, which is Activity.RESULT_CANCELED,
     * with the exception under the extra key for request code e.
     */
    @Override
    public final void run() {
        com.minenex.client.k.e registry = d;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "this$0");
        IntentSender.SendIntentException exception = f;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "$e");
        registry.e(e, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
    }
}
