/*
 * Runnable that sends its single target to one of several static helpers picked by the type code
 * d_3. Before each call, the target is cast to the class that helper takes.
 */
package com.minenex.client.h;

import com.minenex.client.B2.H;

import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer;

public final class p implements Runnable {

    public final int d_3;
    public final Object e;

    /**
     * type must match the class of target for the chosen case. Nothing is checked at construction,
     * so a mismatch only shows as a ClassCastException when run is called.
     */
    public p(Object target, int type) {
        this.d_3 = type;
        this.e = target;
    }

    @Override
    public final void run() {
        int type = this.d_3;
        Object target = this.e;
        switch (type) {
            case 0:
                q.a((q) target);
                return;
            case 1:
                androidx.compose.ui.platform.d.T((androidx.compose.ui.platform.d) target);
                return;
            case 2:
                androidx.fragment.app.l.T((androidx.fragment.app.Fragment) target);
                return;
            case 3:
                H.n(target);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;

            case 4:
                H.n(target);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                com.minenex.client.k2.v.q((com.minenex.client.k2.v) target);
                return;
            case 6:
                androidx.work.impl.background.systemalarm.d.c((androidx.work.impl.background.systemalarm.d) target);
                return;
           // Any type outside 0 to 6 falls through to here, so target must then be a
           // CheckableContainer.
           default:
               CheckableContainer.announceErrorText((CheckableContainer) target);
        }
    }
}
