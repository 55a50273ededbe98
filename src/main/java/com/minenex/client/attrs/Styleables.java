package com.minenex.client.attrs;

import com.ga.loyalty.android.nectar.activities.R;

// Styleable attribute arrays of the campaign tracker views.
public final class Styleables {
    /**
     * TrackerView's attributes (dotColor, progressColor, progressSteps, size, textColor, tickBgColor,
     * tickColor, trackColor), read at their R.styleable.TrackerView_* positions.
     */
    public static final int[] TRACKER_VIEW = R.styleable.TrackerView;

    private Styleables() {
    }
}
