/*
 * Pairs an id with a target and an argument, so one Runnable type can carry several two-value
 * posted actions. run casts both objects to the types that the id's branch needs.
 */
package com.minenex.client.tasks2;

import android.widget.ImageView;

import com.minenex.client.callbacks.CallbackInput;
import com.minenex.client.callbacks.CallbackResult;
import com.minenex.client.concurrent.ListenableFuture;
import com.minenex.client.executor2.SerialDispatcher;
import com.minenex.client.howtouse2.HowToUseAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.requests.TaskRequest;
import com.minenex.client.workflow.FutureHandler;
import com.minenex.client.workflow.NullChecks;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.util.Arrays;

// Runs one of several deferred actions with an argument, selected by id.
public final class MultiRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * The order here is id, then target, then argument, unlike the sibling runnables, which take
     * the target first.
     */
    public MultiRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.id;
        // The locals are swapped in name only: obj holds the argument and obj2 holds the target.
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                InvalidationClient client = (InvalidationClient) obj2;
                String[] strArr = (String[]) obj;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$tables");
                strArr = Arrays.copyOf(strArr, strArr.length);
                throw null;
            }
            case 1: {
                NullChecks.check(obj2);
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(null, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                throw null;
            }
            case 2:
                // Id 2 reports a finished future, the argument, to its handler, the target.
                FutureHandler.onFutureComplete((FutureHandler) obj2, (ListenableFuture) obj);
                return;
            case 3:
                // Id 3 passes the request, the argument, to the serial dispatcher, the target.
                SerialDispatcher.dispatch((SerialDispatcher) obj2, (TaskRequest) obj);
                return;
            case 4:
                ((CallbackInput) obj2).deliver((CallbackResult) obj);
                return;
            case 5:
                // Id 5 uses the reverse roles: the target is the ImageView and the argument is the
                // view holder, and both go to animateTick.
                HowToUseAdapter.PointViewHolder.animateTick((ImageView) obj2, (HowToUseAdapter.PointViewHolder) obj);
                return;
            // Id 6 and every id not matched above, including negative ones, are treated as an
            // OTCallback success carrying the argument as its response.
            default:
                ((OTCallback) obj2).onSuccess((OTResponse) obj);
                return;
        }
    }
}
