/*
 * Mirrors SyncStatusRunnable with an h owner: below 12 in state.e it calls p() on the snackbar.
 * Otherwise it calls y() when owner.a_4 is set, passes the views and state.b to h.b with no
 * configuration, sets the tick on icon2, and finally calls h.c with the state and icon1. That is
 * the same call FocusTintListener makes on focus loss.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.snackbar.Snackbar;

public final class SyncStatusUpdater implements Runnable {
    public final h owner;
    public final i state;
    public final Snackbar snackbar;
    public final CardView card1;
    public final CardView card2;
    public final TextView title;
    public final TextView subtitle;
    public final Button button;
    public final ImageView icon1;
    public final ImageView icon2;

    public SyncStatusUpdater(
            h owner,
            i state,
            Snackbar snackbar,
            CardView card1,
            CardView card2,
            TextView title,
            TextView subtitle,
            Button button,
            ImageView icon1,
            ImageView icon2
    ) {
        this.owner = owner;
        this.state = state;
        this.snackbar = snackbar;
        this.card1 = card1;
        this.card2 = card2;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    @Override

    public final void run() {
        h owner = this.owner;
        i state = this.state;
        // e of 11 takes the p() path, and 12 or more takes the update path.
        if (state.e < 12) {
            this.snackbar.p();
        } else {
            if (owner.a_4) {
                this.snackbar.y();
            }
            h.b(this.card1, this.card2, this.title, this.subtitle, this.button, this.icon1, this.icon2, state.b);
            // Set after h.b, so the tick replaces any image h.b puts on icon2.
            this.icon2.setImageResource(R.drawable.ot_notif_tick);
            // h.c gets icon1, not icon2, and runs only after the tick is in place.
            h.c(state, this.icon1);
        }
    }
}
