/*
 * Holds the root CoordinatorLayout together with the VendorListBinding of the layout nested inside
 * it, and callers reach the list views through includedLayout.
 */
package com.lansano.otpublishers.headless.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {

  public final VendorListBinding includedLayout;

  public final CoordinatorLayout rootView;

  public CoordinatorBinding(VendorListBinding includedLayout, CoordinatorLayout rootView) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
  }
}
