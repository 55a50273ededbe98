/*
 * Relays each checked change in a RadioGroup to the static FeedbackFragment.onRatingChecked,
 * passing the owning fragment and the id of the newly checked button.
 */
package com.minenex.client.challenge2;

import android.widget.RadioGroup;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackFragment owner;

    public RadioCheckedListener(FeedbackFragment owner) {
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        FeedbackFragment.onRatingChecked(owner, n);
    }
}
