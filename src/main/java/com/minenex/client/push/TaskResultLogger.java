package com.minenex.client.push;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Completion listener whose only work is the two Intrinsics.checkNotNullParameter calls below.
 */
public final class TaskResultLogger implements OnCompleteListener<Boolean> {
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "result");
        Intrinsics.checkNotNullParameter(String.valueOf(task.isSuccessful()), "message");
    }
}
