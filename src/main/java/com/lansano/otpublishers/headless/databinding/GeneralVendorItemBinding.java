/*
 * Holds the views of one general vendor row inside a RelativeLayout root: a title, description
 * text, logo image, two SwitchCompat toggles, a plain View and an inner container.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class GeneralVendorItemBinding implements ViewBinding {

  public final RelativeLayout container;

  public final SwitchCompat consentToggle;

  public final TextView generalDescription;

  public final SwitchCompat legitToggle;

  public final ImageView logoView;

  public final RelativeLayout rootView;

  public final TextView title;

  public final View view4;

  /**
   * Arguments come in a different order from the field declarations; pass rootView, consentToggle,
   * logoView, legitToggle, generalDescription, view4, title, container by position.
   */
  public GeneralVendorItemBinding(RelativeLayout rootView,
      SwitchCompat consentToggle, ImageView logoView,
      SwitchCompat legitToggle, TextView generalDescription,
      View view4, TextView title, RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.consentToggle = consentToggle;
    this.generalDescription = generalDescription;
    this.legitToggle = legitToggle;
    this.logoView = logoView;
    this.title = title;
    this.view4 = view4;
  }
}
