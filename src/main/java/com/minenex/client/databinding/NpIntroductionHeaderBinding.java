/*
 * Binds the introduction header: bind looks up the single image under the given root and wraps the
 * two in a binding, throwing a NullPointerException that names the image's resource when it is
 * absent.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * The header of the Your Nectar Prices introduction (layout np_introduction_header): its image.
 */
public final class NpIntroductionHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView nectarPricesImage;

  private NpIntroductionHeaderBinding(FrameLayout rootView, ImageView nectarPricesImage) {
    this.rootView = rootView;
    this.nectarPricesImage = nectarPricesImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NpIntroductionHeaderBinding bind(View rootView) {
    int id = R.id.nectarPricesImage;
    ImageView nectarPricesImage = ViewBindings.findChildViewById(rootView, id);
    if (nectarPricesImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a header layout with another root type fails here with a
    // ClassCastException.
    return new NpIntroductionHeaderBinding((FrameLayout) rootView, nectarPricesImage);
  }
}
