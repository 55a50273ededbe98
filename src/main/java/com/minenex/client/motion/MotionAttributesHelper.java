/*
 * Reads two boolean XML attributes, interactive and loopEnabled, from the MOTION_HELPER styleable
 * while the view is set up, and exposes them through getters.
 */
package com.minenex.client.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.b;

import com.minenex.client.styleable.Styleables;

public final class MotionAttributesHelper extends b implements MotionLayout.h {
    private boolean interactive;
    private boolean loopEnabled;

    protected final void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        if (attributeSet != null) {
            // Only attributes set in XML are iterated; unset ones keep the field default of false.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.MOTION_HELPER);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Index 1 of the styleable maps to interactive and index 0 to loopEnabled; any
                // other index is ignored.
                if (index == 1) {
                    this.interactive = obtainStyledAttributes.getBoolean(index, this.interactive);
                } else if (index == 0) {
                    this.loopEnabled = obtainStyledAttributes.getBoolean(index, this.loopEnabled);
                }
            }
            // Recycled once parsing ends so the TypedArray can be reused; it must not be read
            // after this.
            obtainStyledAttributes.recycle();
        }
    }

    public final boolean getLoopEnabled() {
        return this.loopEnabled;
    }

    public final boolean getInteractive() {
        return this.interactive;
    }

    protected MotionAttributesHelper() {
        super(null);
    }
}
