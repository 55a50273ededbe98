/*
 * Wraps the item_how_to_use_voucher_section_title layout, whose root is itself a TextView. That
 * one view is exposed both as the root and as sectionTitle. Both inflate overloads end in bind,
 * which does the null check and the cast.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemHowToUseVoucherSectionTitleBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionTitle;

  private ItemHowToUseVoucherSectionTitleBinding(@NonNull TextView rootView,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseVoucherSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseVoucherSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so parent still supplies
    // layout params while attaching stays optional. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.item_how_to_use_voucher_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseVoucherSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title itself, so sectionTitle and rootView hold the same object. A root that
    // is not a TextView fails here with ClassCastException.
    TextView sectionTitle = (TextView) rootView;

    return new ItemHowToUseVoucherSectionTitleBinding((TextView) rootView, sectionTitle);
  }
}
