/*
 * Holds a one-method callback interface and a LayoutParams type that adds an int position to
 * margin layout params. Only the copy constructor from this same type carries position over; every
 * other constructor leaves it at 0.
 */
package com.minenex.client.layout3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ViewGroupLayouts {
    public interface LifecycleCallback {
        public void onEvent();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int position = 0;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Chosen by static type, so a LayoutParams of this class passed as ViewGroup.LayoutParams
         * lands here and its position resets to 0.
         */
        public LayoutParams(ViewGroup.LayoutParams params) {
            super(params);
        }

        /**
         * Super copies size and margins; position is copied explicitly, e.g. a source with
         * position 3 gives a copy with 3.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            this.position = source.position;
        }
    }
}
