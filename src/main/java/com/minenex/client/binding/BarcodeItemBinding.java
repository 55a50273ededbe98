/*
 * Binds a barcode item layout by looking up its required child views and keeping the image, number
 * and subtitle views for callers, with the LinearLayout root returned by getRoot. bind fails if
 * any required view is missing.
 */
package com.minenex.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of the barcode item layout.
 */

public final class BarcodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final TextView subtitle;

  private BarcodeItemBinding(@NonNull LinearLayout rootView, 
      @NonNull ImageView barcode,
      @NonNull TextView barcodeNumber,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeNumber = barcodeNumber;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Views are looked up in a fixed order, and id always holds the last one tried, so after the
   * break it names the first missing view. A root that is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  public static BarcodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode;
      ImageView barcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeNumber;
      TextView barcodeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumber == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title view must exist for bind to succeed, though the binding does not keep it.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;
      return new BarcodeItemBinding((LinearLayout) rootView, barcode, barcodeNumber, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
