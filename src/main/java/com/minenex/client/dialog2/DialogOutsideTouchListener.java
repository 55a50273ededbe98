/*
 * Forwards touches that land outside the dialog's content to the dialog itself. It maps the
 * content view's bounds into the touched view's coordinates using an offset captured at
 * construction, and lets touches inside the content fall through.
 */
package com.minenex.client.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    /**
     * Only rect.left and rect.top are kept, as the offset added to the content view's position.
     * The window touch slop is read once, here.
     */
    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The touched view must contain android.R.id.content, because findViewById returns null
        // otherwise and the next line would throw.
        View findViewById = view.findViewById(android.R.id.content);
        // Example: with offset (16, 24) and a 300x200 content view at (0, 0), the rect is (16, 24,
        // 316, 224).
        RectF rectF = new RectF(this.left + findViewById.getLeft(), this.top + findViewById.getTop(), this.left + findViewById.getLeft() + findViewById.getWidth(), this.top + findViewById.getTop() + findViewById.getHeight());
        // Returning false leaves touches inside the content to normal view handling.
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // The dialog receives a copy, so the caller's event stays unmodified.
        MotionEvent copy = MotionEvent.obtain(event);
        // An ACTION_UP reaches the dialog as ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // From API 28 on, this is the only change, and other actions keep their type and
            // coordinates.
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes ACTION_DOWN one pixel past the slop; slop 8 gives (-9,
        // -9).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            copy.setLocation((-slop) - 1, (-slop) - 1);
        }
        // The view is told it was clicked before the dialog sees the outside touch.
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
