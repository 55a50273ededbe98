/*
 * A Runnable that holds a registry object, a request code and the SendIntentException from a
 * failed IntentSender launch. On run, it passes them with a cancelled result code to e on that
 * registry.
 */
package com.minenex.client.h;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderFailureRunnable implements Runnable {
    public final i$g registry;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public IntentSenderFailureRunnable(i$g registry, int requestCode, IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    /**
     * Reports the failed IntentSender launch for requestCode as cancelled, with the exception
     * under the extra key.
     */
    @Override
    public final void run() {
        com.minenex.client.k.e registry = this.registry;
        // Both null checks run before the call, so a null field fails here before anything is
        // passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "$e");
        // The Intent uses the androidx.activity result contract's intent-sender request action and
        // send-intent-exception extra key. Code reading the result under those names finds the
        // SendIntentException alongside RESULT_CANCELED.
        registry.e(requestCode, Activity.RESULT_CANCELED, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
    }
}
