package com.minenex.client.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Hands touches that land outside the dialog's content to the dialog itself.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View findViewById = view.findViewById(android.R.id.content);
        // Content bounds are shifted by rect's left and top before the hit test.
        RectF rectF = new RectF(this.left + findViewById.getLeft(), this.top + findViewById.getTop(), this.left + findViewById.getLeft() + findViewById.getWidth(), this.top + findViewById.getTop() + findViewById.getHeight());
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(event);
        // An ACTION_UP (1) reaches the dialog as ACTION_OUTSIDE (4).
        if (event.getAction() == 1) {
            copy.setAction(4);
        }
        // Below API 28 the copy becomes ACTION_DOWN (0) one pixel past the slop; slop 8 gives (-9,
        // -9).
        if (Build.VERSION.SDK_INT < 28) {
            copy.setAction(0);
            int i = this.touchSlop;
            copy.setLocation((-i) - 1, (-i) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
