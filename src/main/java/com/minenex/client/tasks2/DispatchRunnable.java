/*
 * Pairs a target object with an integer id, so one Runnable type can carry several posted actions.
 * run casts the target to whatever type the id's branch needs.
 */
package com.minenex.client.tasks2;

import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.workflow.NullChecks;
import com.lansano.otpublishers.headless.UI.fragment.P;

import alnolia.client.minenex.com.campaign.presentation.ui.CampaignScreen;

// Runs one of several deferred actions, selected by id.
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The constructor takes the target first and the id second.
     */
    public DispatchRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                NullChecks.check(obj);
                TaskSupport.invoke();
                throw null;
            case 1:
                NullChecks.check(obj);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter((QueryInterceptor) obj, "this$0");
                throw null;
            case 3:
                // Id 3 passes the target to the static b of the work library's systemalarm class
                // d.
                androidx.work.impl.background.systemalarm.d.b((androidx.work.impl.background.systemalarm.d) obj);
                return;
            case 5: {
                // Id 5 takes the target as fragment P and calls B with the fragment's r0().g value
                // and true.
                P fragment = (P) obj;
                P.a companion = P.G;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.k0().d.m.B(fragment.r0().g, true);
                return;
            }
            // The default branch covers id 4 and any id above 5 or below 0. For example, id 4 runs
            // CampaignScreen.runPosted on the target.
            default:
                CampaignScreen.runPosted((CampaignScreen) obj);
                return;
        }
    }
}
