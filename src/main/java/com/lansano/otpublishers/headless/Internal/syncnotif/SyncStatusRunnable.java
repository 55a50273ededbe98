/*
 * Updates a snackbar-based status view from a state object when posted. If state.e is below 12 it
 * only calls p() on the snackbar. Otherwise it calls y() when the owner's a_4 flag is set, passes
 * the cards, texts, button, icons, state.b and configuration to d.a, and then sets the tick image
 * on icon2. ActionClickListener kind 0 sets the a_4 flag.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class SyncStatusRunnable implements Runnable {
    public final d owner;
    public final i state;
    public final Snackbar snackbar;
    public final CardView card1;
    public final CardView card2;
    public final TextView title;
    public final TextView subtitle;
    public final Button button;
    public final ImageView icon1;
    public final ImageView icon2;
    public final OTConfiguration config;

    public SyncStatusRunnable(
            d owner,
            i state,
            Snackbar snackbar,
            CardView card1,
            CardView card2,
            TextView title,
            TextView subtitle,
            Button button,
            ImageView icon1,
            ImageView icon2,
            OTConfiguration config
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
        this.config = config;
    }

    @Override

    public final void run() {
        d owner = this.owner;
        i state = this.state;
        // The threshold is strict: e of 11 takes the p() path, while 12 or more takes the update
        // path.
        if (state.e < 12) {
            this.snackbar.p();
        } else {
            // a_4 is only ever written true in this document (by ActionClickListener kind 0), so
            // once a click has set it every later run with e of 12 or more calls y().
            if (owner.a_4) {
                this.snackbar.y();
            }
            d.a(this.card1, this.card2, this.title, this.subtitle, this.button, this.icon1, this.icon2, state.b, this.config);
            // Set after d.a, so the tick replaces any image d.a puts on icon2.
            this.icon2.setImageResource(R.drawable.ot_notif_tick);
        }
    }
}
