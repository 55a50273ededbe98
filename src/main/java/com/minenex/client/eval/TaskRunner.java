/*
 * Runnable whose run method does one of four jobs, chosen by a mode that matches the kind of
 * target object it holds. Mode 0 runs a HitSender's scheduled work, mode 1 starts a ContainerFetch
 * load, mode 2 handles a load timeout, and any other mode dispatches every loaded container of a
 * backend. As a ResultListener it takes a mode 1 load's outcome and hands it back to the fetch's
 * executor.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collection;

final class TaskRunner implements Runnable, ResultListener {
    public final int mode;
    final Object target;

    public TaskRunner(HitSender hitSender) {
        this.mode = 0;
        this.target = hitSender;
    }

    public TaskRunner(ContainerFetch containerFetch) {
        this.mode = 1;
        this.target = containerFetch;
    }

    /**
     * The caller must pair the mode with a target of the type that run casts to for that mode, or
     * run fails with ClassCastException.
     */
    public TaskRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(LoadResult loadResult) {
        // Only valid when the target is a ContainerFetch. Both outcomes run on the fetch's
        // executor rather than on the calling thread.
        if (loadResult.getStatus() == Status.h) {
            ContainerFetch fetch = (ContainerFetch) this.target;
            ContainerFetch.getExecutor(fetch).execute(new ResultTask(fetch, loadResult));
            return;
        }
        ContainerFetch fetch = (ContainerFetch) this.target;
        ContainerFetch.getExecutor(fetch).execute(new NoResultTask(fetch));
    }

    @Override
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                HitSender.getService((HitSender) obj).runScheduled();
                return;
            case 1:
                ContainerFetch fetch = (ContainerFetch) obj;
                // Loading may start only while the fetch is in state 1; any other state throws
                // IllegalStateException.
                Preconditions.checkState(ContainerFetch.getState(fetch) == 1);
                // Ordered list of sources to load from; 0 and 1 swap when the secondary one is preferred.
                ArrayList arrayList = new ArrayList();
                // Reset first so an overridden container always ends with the secondary preference
                // recorded as false.
                ContainerFetch.setPreferSecondary(fetch, false);
                if (OverrideState.getInstance().isOverridden(ContainerFetch.getId(fetch))) {
                    // An overridden container loads from source 0 alone; otherwise the order is 1,
                    // 0, 2 or 0, 1, 2, with source 2 always last.
                    arrayList.add(0);
                } else {
                    ContainerFetch.setPreferSecondary(fetch, ContainerFetch.getConfig(fetch).isSecondaryPreferred());
                    if (ContainerFetch.prefersSecondary(fetch)) {
                        arrayList.add(1);
                        arrayList.add(0);
                    } else {
                        arrayList.add(0);
                        arrayList.add(1);
                    }
                    arrayList.add(2);
                }
                // Passes this runner as the listener, so the loader reports back through onResult.
                ContainerFetch.getLoader(fetch).load(ContainerFetch.getId(fetch), ContainerFetch.getRequestKey(fetch), ContainerFetch.getRequestData(fetch), arrayList, this, ContainerFetch.getConfig(fetch));
                return;
            case 2:
                LoadTimeout timeout = (LoadTimeout) obj;
                // Only states 1 and 2 move to state 4; in any other state the timeout does
                // nothing.
                if (ContainerLoadQueue.getState(timeout.loadQueue) == 1 || ContainerLoadQueue.getState(timeout.loadQueue) == 2) {
                    ContainerLoadQueue.setState(timeout.loadQueue, 4);
                    HexCodec.logError("Container load timed out after 5000ms.");
                    // Queued tasks are removed and handed to the executor in queue order until the
                    // queue is empty.
                    while (!ContainerLoadQueue.getPendingTasks(timeout.loadQueue).isEmpty()) {
                        ContainerLoadQueue.getExecutor(timeout.loadQueue).execute((Runnable) ContainerLoadQueue.getPendingTasks(timeout.loadQueue).remove());
                    }
                    return;
                }
                return;
            default:
                TagManagerBackend backend = (TagManagerBackend) obj;
                // With no containers loaded, the call only logs a warning.
                if (TagManagerBackend.getContainers(backend).isEmpty()) {
                    HexCodec.logWarning("TagManagerBackend dispatch called without loaded container.");
                    return;
                }
                for (ContainerFetch containerFetch : (Collection<ContainerFetch>) TagManagerBackend.getContainers(backend).values()) {
                    containerFetch.dispatch();
                }
                return;
        }
    }
}
