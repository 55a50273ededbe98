/*
 * Observer whose P passes the call to i.A for type 0. For any other type it moves focus inside an
 * O2.n screen on ON_RESUME.
 */
package com.minenex.client.h;

import android.view.View;

public final class e implements com.minenex.client.W1.x {
    public final int d;

    public final Object e;

    public e(Object target, int type) {
        this.d = type;
        this.e = target;
    }

    @Override
    public final void P(com.minenex.client.W1.A owner, com.minenex.client.W1.r.a event) {
        switch (this.d) {
            case 0:
                i.A((i) this.e, owner, event);
                return;
            default:
                com.minenex.client.O2.n screen = (com.minenex.client.O2.n) this.e;
                // compareTo returns zero only for ON_RESUME, so other events do nothing.
                if (event.compareTo(com.minenex.client.W1.r.a.ON_RESUME) == 0) {
                    screen.j_2.clearFocus();
                    screen.i.clearFocus();
                    screen.h_3.clearFocus();
                    // After the three fields are cleared, focus goes to r.e; when r.e is null,
                    // only the clears take effect.
                    View view = screen.r.e;
                    if (view != null) {
                        view.requestFocus();
                    }
                }
                return;
        }
    }
}
