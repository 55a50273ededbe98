/*
 * Observer that picks its work from the type code d on each call to P. Types 0 and 1 pass the call
 * to static helpers. Type 2 and every higher type act only on ON_RESUME, moving focus inside the
 * screen object held in e.
 */
package com.minenex.client.h;

import android.view.View;
import android.widget.TextView;

public final class d implements com.minenex.client.W1.x {
    public final int d;
    public final Object e;

    /**
     * type selects the case in P and must match the runtime class of target, because P casts e
     * without any check and a mismatch throws ClassCastException.
     */
    public d(Object target, int type) {
        this.d = type;
        this.e = target;
    }

    @Override
    public final void P(com.minenex.client.W1.A owner, com.minenex.client.W1.r.a event) {
        View view;
        switch (this.d) {
            case 0:
                i.z((i) this.e, owner, event);
                return;
            case 1:
                androidx.navigation.fragment.a.m((androidx.navigation.fragment.a) this.e, owner, event);
                return;
            case 2:
                com.minenex.client.O2.n screen = (com.minenex.client.O2.n) this.e;
                // For an enum, compareTo returns zero only for ON_RESUME itself, so any other
                // event returns without touching focus.
                if (event.compareTo(com.minenex.client.W1.r.a.ON_RESUME) == 0) {
                    // The three fields lose focus first, so they stay unfocused even when no
                    // target view is found below.
                    screen.j_2.clearFocus();
                    screen.i.clearFocus();
                    screen.h_3.clearFocus();
                    // Focus the first visible of the two optional views, else the fallback view.
                    com.minenex.client.O2.m focusViews = screen.q;
                    View firstView = focusViews.w;
                    // An invisible or gone view is skipped in favour of the next one.
                    if (firstView == null || firstView.getVisibility() != View.VISIBLE) {
                        // Example: w is GONE and x is VISIBLE, so x gets focus; if both are
                        // hidden, e is used without any check of its own visibility.
                        View secondView = focusViews.x;
                        if (secondView == null || secondView.getVisibility() != View.VISIBLE) {
                            view = focusViews.e;
                            if (view == null) {
                                return;
                            }
                        } else {
                            view = focusViews.x;
                        }
                    } else {
                        view = focusViews.w;
                    }
                    view.requestFocus();
                    return;
                }
                return;
            default:
                // Every type of 3 or above reaches this branch, not only 3.
                com.minenex.client.O2.z detailScreen = (com.minenex.client.O2.z) this.e;
                if (event.compareTo(com.minenex.client.W1.r.a.ON_RESUME) == 0) {
                    com.minenex.client.O2.c views = detailScreen.x;
                    TextView textView = views.e_3;
                    // a.k is true for null or empty text, so e_3 gets focus only when it exists
                    // and its text has at least one character; text "" falls back to h_3, and
                    // e_3's visibility is never checked.
                    if (textView != null && !com.lansano.otpublishers.headless.Internal.a.k(textView.getText().toString())) {
                        view = views.e_3;
                    } else {
                        view = views.h_3;
                        // If h_3 is null as well, no view gets focus.
                        if (view == null) {
                            return;
                        }
                    }
                    view.requestFocus();
                    return;
                }
                return;
        }
    }
}
