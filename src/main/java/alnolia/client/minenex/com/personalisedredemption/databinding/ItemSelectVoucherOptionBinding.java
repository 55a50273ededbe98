/*
 * Wraps the item_select_voucher_option layout, whose root is a VoucherValueView with no separately
 * bound children. inflate creates the view and optionally attaches it to parent, and bind rejects
 * a null root and casts it to VoucherValueView.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnolia.client.minenex.com.personalisedredemption.R;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget.VoucherValueView;

public final class ItemSelectVoucherOptionBinding {
  @NonNull
  private final VoucherValueView rootView;

  private ItemSelectVoucherOptionBinding(@NonNull VoucherValueView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public VoucherValueView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVoucherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVoucherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_select_voucher_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVoucherOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root of any other class fails with ClassCastException
    // rather than a missing-view message.
    return new ItemSelectVoucherOptionBinding((VoucherValueView) rootView);
  }
}
