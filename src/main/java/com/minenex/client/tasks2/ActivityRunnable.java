/*
 * Pairs a target object with an integer id, so one Runnable type can carry several different
 * posted actions, and run casts the target to the type that the id expects.
 */
package com.minenex.client.tasks2;

import androidx.work.CoroutineWorker;

import com.minenex.client.howoffers3.SavedFilterSheet;
import kotlin.jvm.internal.Intrinsics;

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;

// Runs one of several deferred actions, selected by id.
public final class ActivityRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The target's runtime type must match the id, because a mismatch fails with
     * ClassCastException in run.
     */
    public ActivityRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((QueryInterceptor) obj, "this$0");
                throw null;
            case 1:
                CoroutineWorker.p((CoroutineWorker) obj);
                return;
            case 2:
                // Id 2 starts a search on the explore screen through its static submitSearch.
                ExploreActivity.submitSearch((ExploreActivity) obj);
                return;
            // Any id other than 0, 1 and 2, including negative ones, ends up here and is treated
            // as a SavedFilterSheet.
            default: {
                BaseBottomSheet sheet = (SavedFilterSheet) obj;
                int i2 = SavedFilterSheet.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // This runs only after the Kotlin null check passes, so a null target fails with
                // an exception that names this$0.
                sheet.runPendingUpdate();
                return;
            }
        }
    }
}
