package com.minenex.client.push;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import kotlin.jvm.functions.Function1;
import com.minenex.client.util2.ReportingHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Passes the token from a completed InstallationTokenResult task to the callback. Failures are
 * only logged and are never passed on.
 */
public final class FcmTokenListener implements OnCompleteListener<InstallationTokenResult> {
    public final Function1 callback;

    public FcmTokenListener(Function1 callback) {
        this.callback = callback;
    }

    public final void onComplete(Task<InstallationTokenResult> task) {
        Throwable exception;
        String message;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            // When isSuccessful() is false the callback is never called. Logging needs both an exception and
            // a non-null message.
            if (!task.isSuccessful()) {
                exception = task.getException();
                if (exception != null) {
                    message = exception.getMessage();
                    if (message != null) {
                        Log.e("Nectar", message);
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message);
                    }
                }
                return;
            }
            // getResult(), getToken() and the callback itself can all throw, and each such exception
            // lands in the catch below.
            callback.invoke(task.getResult().getToken());
        } catch (Exception e) {
            exception = e;
            message = exception.getMessage();
            // An exception with a null message is dropped without any report.
            if (message != null) {
                ReportingHelpers.logErrorAndReport("Nectar", message, message);
            }
        }
    }
}
