/*
 * One Runnable type carries a target and an argument and, by kind, makes one of five calls. Kind 0
 * passes a View array to p.a. Kind 1 calls DelayedActionScheduler.runDelayed with the scheduler
 * and a Token. Kind 2 passes a TaskCompletionSource to FirebaseMessaging.a. Kind 3 hands a
 * CallbackPayload to a CallbackInput. Any other kind reports an OTResponse as success to an
 * OTCallback. Both fields are cast only at run time, so a kind that does not match the pair throws
 * ClassCastException.
 */
package com.minenex.client.motion;

import android.view.View;

import androidx.constraintlayout.motion.widget.p;

import com.google.firebase.messaging.FirebaseMessaging;
import com.minenex.client.callbacks.CallbackInput;
import com.minenex.client.callbacks.CallbackPayload;
import com.minenex.client.scheduler.DelayedActionScheduler;
import com.minenex.client.scheduling.Token;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class CallbackRunnable implements Runnable {
    // Selects which target/argument pair run() dispatches.
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Mind the order: the second parameter becomes target and the third becomes argument.
     */
    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                p.a((p) this.target, (View[]) this.argument);
                return;
            case 1:
                DelayedActionScheduler.runDelayed((DelayedActionScheduler) this.target, (Token) this.argument);
                return;
            case 2:
                FirebaseMessaging.a((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                return;
            case 3:
                ((CallbackInput) this.target).handle((CallbackPayload) this.argument);
                return;
            default:
                ((OTCallback) this.target).onSuccess((OTResponse) this.argument);
                return;
        }
    }
}
