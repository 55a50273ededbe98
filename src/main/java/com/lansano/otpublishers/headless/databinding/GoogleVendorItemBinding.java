/*
 * Holds the views of one Google vendor row and builds them from the ot_google_vendor_list_item
 * layout. inflate creates the layout without attaching it and looks up six required children by
 * id. It either returns a binding holding all of them or throws an exception that names the first
 * one not found.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GoogleVendorItemBinding implements ViewBinding {

  public final ImageView gvShowMore;

  public final SwitchCompat switchButton;

  public final RelativeLayout rootView;

  public final View view3;

  public final TextView vendorName;

  public final TextView viewPoweredByLogo;

  public final RelativeLayout vlItems;

  public GoogleVendorItemBinding(RelativeLayout rootView,
      ImageView gvShowMore, SwitchCompat switchButton,
      TextView vendorName, View view3,
      TextView viewPoweredByLogo, RelativeLayout vlItems) {
    this.rootView = rootView;
    this.gvShowMore = gvShowMore;
    this.switchButton = switchButton;
    this.view3 = view3;
    this.vendorName = vendorName;
    this.viewPoweredByLogo = viewPoweredByLogo;
    this.vlItems = vlItems;
  }

  public static GoogleVendorItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // parent is given so the inflated root gets layout parameters for it; with false the row is
    // not added to parent, which leaves adding it to the RecyclerView.
    View root = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
    // id of the child view looked up last, reported when it is missing
    int missingId = R.id.gv_show_more;
    ImageView gvShowMore = (ImageView) ViewBindings.findChildViewById(root, R.id.gv_show_more);
    // Each nested check moves missingId forward before the next lookup, so at any failure it names
    // the view that was absent. Example: if the first three are found but view3 is not, missingId
    // is R.id.view3 when control falls out of the nesting.
    if (gvShowMore != null) {
      missingId = R.id.switchButton;
      SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.switchButton);
      if (switchButton != null) {
        missingId = R.id.vendor_name;
        TextView vendorName = (TextView) ViewBindings.findChildViewById(root, R.id.vendor_name);
        if (vendorName != null) {
          missingId = R.id.view3;
          View view3 = ViewBindings.findChildViewById(root, R.id.view3);
          if (view3 != null) {
            missingId = R.id.view_powered_by_logo;
            TextView viewPoweredByLogo = (TextView) ViewBindings.findChildViewById(root, R.id.view_powered_by_logo);
            if (viewPoweredByLogo != null) {
              missingId = R.id.vl_items;
              RelativeLayout vlItems = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.vl_items);
              if (vlItems != null) {
                // The root is cast to RelativeLayout, so the layout's top element must be one or
                // this cast throws ClassCastException.
                return new GoogleVendorItemBinding((RelativeLayout) root, gvShowMore, switchButton,
                    vendorName, view3, viewPoweredByLogo, vlItems);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message appends the full resource name of
    // missingId.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
