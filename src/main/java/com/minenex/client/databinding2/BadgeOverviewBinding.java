package com.minenex.client.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.campaign.presentation.ui.BadgeOverviewNoProgressView;

/**
 * Binding for a layout whose single bound child is badgeOverview.
 */
public final class BadgeOverviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BadgeOverviewNoProgressView badgeOverview;

  private BadgeOverviewBinding(@NonNull CardView rootView, @NonNull BadgeOverviewNoProgressView badgeOverview) {
    this.rootView = rootView;
    this.badgeOverview = badgeOverview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root must be a CardView, or the cast throws ClassCastException before the child lookup.
   * The cast result becomes the binding's root.
   */
  @NonNull
  public static BadgeOverviewBinding bind(@NonNull View rootView) {
    // The root of this layout is a CardView.
    CardView cardView = (CardView) rootView;

    BadgeOverviewNoProgressView badgeOverview =
        (BadgeOverviewNoProgressView) ViewBindings.findChildViewById(rootView, R.id.badgeOverview);
    // A missing child throws NullPointerException naming R.id.badgeOverview.
    if (badgeOverview == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.badgeOverview);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new BadgeOverviewBinding(cardView, badgeOverview);
  }
}
