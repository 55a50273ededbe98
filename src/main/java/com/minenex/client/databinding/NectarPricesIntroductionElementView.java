/*
 * Binds one introduction row: bind looks up icon, title and description under the given row root,
 * in that order, and builds the binding when all three exist. The row root must be a LinearLayout,
 * since the constructor takes one and bind casts to it.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * One row of the Your Nectar Prices introduction (layout np_introduction_element): icon, title and
 * description.
 */
public final class NectarPricesIntroductionElementView implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final TextView description;

  private NectarPricesIntroductionElementView(LinearLayout rootView, ImageView icon, TextView title,
      TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NectarPricesIntroductionElementView bind(View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still on that view, so the message reports the
    // first missing one; with icon present and title absent it names title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new NectarPricesIntroductionElementView((LinearLayout) rootView, icon, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
