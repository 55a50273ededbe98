/*
 * Binds either of two layouts into the same four generic fields behind a ConstraintLayout root.
 * bind reads a card with a description, done button, image, subtitle and title. bindSupport reads
 * three setting items, a subtitle and a nested support pod, which it binds with SupportBinding.
 * Each factory picks its own private constructor by argument types, so what a field holds depends
 * on which factory made the instance, and callers must know the source layout.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

/**
 * Binding shared by a card layout with a done button and the support options layout.
 */
public final class PromoCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From bind this is the done button; from bindSupport it is the other setting item.
   */
  @NonNull
  public final View thirdView;

  /**
   * Typed Object because it holds an ImageView from bind but a SupportBinding, which is not a
   * view, from bindSupport; callers cast according to the factory used.
   */
  @NonNull
  public final Object fourthItem;

  /**
   * Holds the subtitle from bind and the accessing account item from bindSupport; secondView
   * likewise holds either the title or the bugs or crashes item.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  private PromoCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull ImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.thirdView = doneButton;
    this.fourthItem = image;
    this.firstView = subtitle;
    this.secondView = title;
  }

  private PromoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NectarSettingItem accessingAccount, @NonNull NectarSettingItem bugsOrCrashes,
      @NonNull NectarSettingItem other, @NonNull SupportBinding supportPod) {
    this.rootView = rootView;
    this.firstView = accessingAccount;
    this.secondView = bugsOrCrashes;
    this.thirdView = other;
    this.fourthItem = supportPod;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is required but not stored, so a card without one fails even though no
      // field exposes it.
      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromoCardBinding((ConstraintLayout) rootView, doneButton, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromoCardBinding bindSupport(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accessingAccount;
      NectarSettingItem accessingAccount =
          (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accessingAccount == null) {
        break missingId;
      }

      id = R.id.bugsOrCrashes;
      NectarSettingItem bugsOrCrashes =
          (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bugsOrCrashes == null) {
        break missingId;
      }

      id = R.id.other;
      NectarSettingItem other = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // The subtitle is also checked here but not stored.
      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.supportPod;
      View supportPod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (supportPod == null) {
        break missingId;
      }
      // The nested binding is built only after the pod view is found, and fourthItem keeps that
      // binding rather than the pod view itself.
      SupportBinding binding_supportPod = SupportBinding.bind(supportPod);

      return new PromoCardBinding((ConstraintLayout) rootView, accessingAccount, bugsOrCrashes,
          other, binding_supportPod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
