/*
 * Pairs a target with an integer id, so one Runnable type can carry several posted actions. run
 * casts the target to the type that each branch needs, and the cases cover job cancellation, alarm
 * handling, carousel and status bar updates, and rebuilding sparks.
 */
package com.minenex.client.tasks2;

import android.graphics.Path;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.minenex.client.coroutines.CoroutineJob;
import com.minenex.client.hilt.BonusCardBottomSheet;
import com.minenex.client.pending.PendingTask;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.ui2.ActivityUtils;

import java.util.ArrayList;

import alnolia.client.minenex.com.base.presentation.ui.Sparks;
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity;
import alnolia.client.minenex.com.campaign.presentation.ui.CampaignOverviewScreen;

// Runs one of several deferred actions, selected by id.
public final class TaskRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The constructor takes the target first and the id second.
     */
    public TaskRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Id 0 passes the target to InvalidationClient's static runScheduledWork.
                InvalidationClient.runScheduledWork((InvalidationClient) obj);
                return;
            case 1:
                androidx.work.impl.background.systemalarm.d.b((androidx.work.impl.background.systemalarm.d) obj);
                return;
            case 2: {
                CoroutineJob job = (CoroutineJob) obj;
                Intrinsics.checkNotNullParameter(job, "$job");
                // The job is cancelled with a null cause, which only happens after the $job null
                // check passes.
                job.cancel(null);
                return;
            }
            case 4:
                // Id 4 passes the target to the carousel layout manager's static m1.
                CarouselLayoutManager.m1((CarouselLayoutManager) obj);
                return;
            case 6:
                PendingTask.execute((PendingTask) obj);
                throw null;
            case 7: {
                GachaActivity gachaActivity = (GachaActivity) obj;
                int i2 = GachaActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(gachaActivity, "this$0");
                // Id 7 colours the status bar nectar_yellow, passing false as the third argument.
                ActivityUtils.setStatusBar(gachaActivity, R.color.nectar_yellow, false);
                return;
            }
            case 8:
                // Id 8 calls CampaignOverviewScreen.runPosted on the target.
                CampaignOverviewScreen.runPosted((CampaignOverviewScreen) obj);
                return;
            // There is no case for 3 or 5, so those ids, any id above 8 and any negative id all
            // end up here and are treated as Sparks.
            default: {
                int i3 = BonusCardBottomSheet.DEFAULT_ID;
                Intrinsics.checkNotNullParameter((Sparks) obj, "$this_apply");
                ArrayList createDefaultSparks = ((Sparks) obj).createDefaultSparks();
                // One counter-clockwise spark is appended to the defaults, so if
                // createDefaultSparks returns 3 sparks, setSparks receives 4.
                createDefaultSparks.add(((Sparks) obj).createSpark(Path.Direction.CCW));
                ((Sparks) obj).setSparks(createDefaultSparks);
                return;
            }
        }
    }
}
