/*
 * Wraps the VendorPreferencesBinding of a nested layout in includedLayout and keeps no root view
 * of its own.
 */
package com.lansano.otpublishers.headless.databinding;

import androidx.viewbinding.ViewBinding;

public final class PreferencesContainerBinding implements ViewBinding {

  public final VendorPreferencesBinding includedLayout;

  public PreferencesContainerBinding(VendorPreferencesBinding includedLayout) {
    this.includedLayout = includedLayout;
  }
}
