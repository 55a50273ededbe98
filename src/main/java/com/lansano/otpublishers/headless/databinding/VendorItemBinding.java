/*
 * Holds the views of a vendor item under a FrameLayout root: title, subtitle, description and
 * footer texts, a SwitchCompat toggle, a plain View and a RelativeLayout container.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class VendorItemBinding implements ViewBinding {

  public final RelativeLayout container;

  public final TextView description;

  public final TextView footer;

  public final FrameLayout rootView;

  public final TextView subtitle;

  public final SwitchCompat toggle;

  public final View view;

  public final TextView title;

  /**
   * Constructor order differs from field order; pass rootView, title, container, description,
   * subtitle, toggle, view, footer by position.
   */
  public VendorItemBinding(FrameLayout rootView, TextView title,
      RelativeLayout container, TextView description,
      TextView subtitle, SwitchCompat toggle, View view,
      TextView footer) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.description = description;
    this.subtitle = subtitle;
    this.toggle = toggle;
    this.view = view;
    this.footer = footer;
  }
}
