/*
 * Wraps a command so that the owning RunGuard's scheduleNext is called after the command finishes.
 */
package com.minenex.client.tasks2;

import kotlin.jvm.internal.Intrinsics;

// Runs the command, then lets the guard move on to the next one.
public final class CommandRunnable implements Runnable {
    public final Runnable command;
    public final RunGuard guard;

    public CommandRunnable(Runnable runnable, RunGuard runGuard) {
        this.command = runnable;
        this.guard = runGuard;
    }

    @Override
    public final void run() {
        Runnable runnable = this.command;
        // Both null checks run before the command, so a null command or guard fails before
        // anything executes.
        Intrinsics.checkNotNullParameter(runnable, "$command");
        RunGuard runGuard = this.guard;
        Intrinsics.checkNotNullParameter(runGuard, "this$0");
        try {
            runnable.run();
        } finally {
            runGuard.scheduleNext();
        }
    }
}
