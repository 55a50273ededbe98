package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * View binding of activity_redemptions: the container of the redemption steps and the progress
 * indicator shown while a voucher is confirmed.
 */
public final class ActivityRedemptionsBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityRedemptionsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRedemptionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_redemptions, null, false));
    }

    public static ActivityRedemptionsBinding bind(View view) {
        return new ActivityRedemptionsBinding((FrameLayout) view);
    }
}
