/*
 * Binds an existing tree that has a description, an image and a title under a ConstraintLayout
 * root. bind checks the three ids in that order and throws a NullPointerException naming the first
 * absent one; otherwise it passes the views to the public constructor.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for a layout with a description, an image and a title.
 */
public final class PromoBannerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View although bind finds a TextView, so callers cast to reach text methods;
   * the same holds for image and title.
   */
  @NonNull
  public final View description;

  @NonNull
  public final View image;

  @NonNull
  public final View title;

  /**
   * Public, so a binding can also be built from views supplied directly, without the presence
   * checks in bind.
   */
  public PromoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View description,
      @NonNull View image, @NonNull View title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromoBannerBinding((ConstraintLayout) rootView, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
