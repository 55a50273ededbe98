/*
 * Binds either of two layouts into three generic View fields behind a ConstraintLayout root. bind
 * takes a done button, subtitle and title, while bindPrices takes the prices image, promo card and
 * prices subtitle. Each checks its ids in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

public final class SubtitleCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From bind this is the done button and from bindPrices the prices image. secondView is the
   * subtitle or the promo CardView, and thirdView is the title or the prices subtitle.
   */
  @NonNull
  public final View firstView;
  @NonNull
  public final View secondView;
  @NonNull
  public final View thirdView;

  /**
   * Public and unchecked. Despite its parameter names, bindPrices also uses it, passing the image,
   * promo card and subtitle.
   */
  public SubtitleCardBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View doneButton, android.view.View subtitle, android.view.View title) {
    this.rootView = rootView;
    this.firstView = doneButton;
    this.secondView = subtitle;
    this.thirdView = title;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      return new SubtitleCardBinding((ConstraintLayout) rootView, doneButton, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubtitleCardBinding bindPrices(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nectarPricesImage;
      ImageView nectarPricesImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nectarPricesImage == null) {
        break missingId;
      }

      id = R.id.nectarPricesPromo;
      // The promo is looked up as a CardView, so a view of another class under this id fails the
      // cast.
      CardView nectarPricesPromo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nectarPricesPromo == null) {
        break missingId;
      }

      id = R.id.nectarPricesSubtitle;
      TextView nectarPricesSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nectarPricesSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a non-ConstraintLayout root passes
      // every check and then fails with a ClassCastException.
      return new SubtitleCardBinding((ConstraintLayout) rootView, nectarPricesImage,
          nectarPricesPromo, nectarPricesSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
