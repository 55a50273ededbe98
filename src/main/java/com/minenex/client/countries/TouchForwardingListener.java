/*
 * Redirects touches from one view to a PianoCheckItemView.
 */
package com.minenex.client.countries;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardingListener implements View.OnTouchListener {

    public final PianoCheckItemView target;

    public TouchForwardingListener(PianoCheckItemView pianoCheckItemView) {
        this.target = pianoCheckItemView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PianoCheckItemView target = this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
        target.onTouchEvent(motionEvent);
        // Each event goes to target.onTouchEvent whatever it returns, and true here stops the
        // touched view from handling the event as well.
        return true;
    }
}
