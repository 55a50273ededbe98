/*
 * Interpolator base that adds an abstract no-argument progress query for subclasses to supply.
 */
package com.minenex.client.motion;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
    public abstract float computeProgress();
}
