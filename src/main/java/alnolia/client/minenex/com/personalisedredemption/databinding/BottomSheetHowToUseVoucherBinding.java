/*
 * View binding for the bottom_sheet_how_to_use_voucher layout, whose root view is the RecyclerView
 * itself. inflate builds the view and forwards it to bind, which can also wrap a RecyclerView
 * inflated elsewhere.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class BottomSheetHowToUseVoucherBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetHowToUseVoucherBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHowToUseVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHowToUseVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_how_to_use_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHowToUseVoucherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the list, so both fields end up as the same
    // object. A root that is not a RecyclerView fails this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BottomSheetHowToUseVoucherBinding((RecyclerView) rootView, recyclerView);
  }
}
