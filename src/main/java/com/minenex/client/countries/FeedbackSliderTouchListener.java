/*
 * Routes every touch on the attached view into the slider's static touch handler.
 */
package com.minenex.client.countries;

import android.view.MotionEvent;
import android.view.View;

import alnolia.client.minenex.com.base.presentation.ui.FeedbackSlider;

public final class FeedbackSliderTouchListener implements View.OnTouchListener {

    public final FeedbackSlider slider;

    public FeedbackSliderTouchListener(FeedbackSlider slider) {
        this.slider = slider;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FeedbackSlider slider = this.slider;
        FeedbackSlider.handleTouch(slider, motionEvent);
        // Returning true consumes each event, so the view's own onTouchEvent does not also run.
        return true;
    }
}
