/*
 * Binds an existing tree that holds three setting items under a ConstraintLayout root. bind looks
 * up the first card, key tag and replacement card items in that order and throws a
 * NullPointerException naming the first absent one; otherwise it builds the binding, passing the
 * root last.
 */
package com.minenex.client.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

/**
 * Binding for a layout holding the first card, key tag and replacement card setting items.
 */
public final class SettingsItemsBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final NectarSettingItem firstCard;

  @NonNull
  public final NectarSettingItem keyTag;

  @NonNull
  public final NectarSettingItem replacementCard;

  /**
   * Takes the root as its last argument, after the three items, unlike the order in which the
   * fields are declared.
   */
  private SettingsItemsBinding(@NonNull NectarSettingItem firstCard,
      @NonNull NectarSettingItem keyTag, @NonNull NectarSettingItem replacementCard,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.keyTag = keyTag;
    this.replacementCard = replacementCard;
  }

  /**
   * rootView must already be inflated, since nothing is inflated here.
   */
  @NonNull
  public static SettingsItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstCard;
      NectarSettingItem firstCard = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.keyTag;
      NectarSettingItem keyTag = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (keyTag == null) {
        break missingId;
      }

      id = R.id.replacementCard;
      NectarSettingItem replacementCard =
          (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (replacementCard == null) {
        break missingId;
      }

      // The root is cast only after all three items are found, so a root of another class fails
      // with a ClassCastException rather than a missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new SettingsItemsBinding(firstCard, keyTag, replacementCard, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
