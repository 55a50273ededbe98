/*
 * Binds the layout_voucher_value layout, which inflate places straight into a caller-supplied
 * parent that becomes the binding's root. bind requires five children: a Guideline and four
 * TextViews, normalValue, pointsValue, voucherLabel and voucherValue. It looks them up in that
 * order and throws a NullPointerException naming the first one not found.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class LayoutVoucherValueBinding {
  /**
   * After inflate, this field holds the parent container itself. The layout's views become
   * children of that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView normalValue;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView voucherLabel;

  @NonNull
  public final TextView voucherValue;

  private LayoutVoucherValueBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull TextView normalValue, @NonNull TextView pointsValue, @NonNull TextView voucherLabel,
      @NonNull TextView voucherValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.normalValue = normalValue;
    this.pointsValue = pointsValue;
    this.voucherLabel = voucherLabel;
    this.voucherValue = voucherValue;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a named NullPointerException for a null parent before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate overload attaches the layout's views to it. bind
    // therefore receives parent and searches within it.
    inflater.inflate(R.layout.layout_voucher_value, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVoucherValueBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in a fixed order: guideline, normalValue, pointsValue, voucherLabel,
      // voucherValue. For example, if pointsValue and voucherValue were both absent, the message
      // would name pointsValue.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.normalValue;
      TextView normalValue = ViewBindings.findChildViewById(rootView, id);
      if (normalValue == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.voucherLabel;
      TextView voucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherLabel == null) {
        break missingId;
      }

      id = R.id.voucherValue;
      TextView voucherValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherValue == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. Unlike the other bindings, no
      // cast of the root is made, so any container type is accepted.
      return new LayoutVoucherValueBinding(rootView, guideline, normalValue, pointsValue,
          voucherLabel, voucherValue);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
