/*
 * Wraps the item_how_to_use_voucher_subtitle layout, whose only view is a TextView root. That view
 * is handed out as both getRoot() and title. Callers either inflate it through one of the inflate
 * overloads or pass an existing view to bind.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemHowToUseVoucherSubtitleBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemHowToUseVoucherSubtitleBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseVoucherSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseVoucherSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_to_use_voucher_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseVoucherSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the layout root is the title view. Any root that is not a
    // TextView throws ClassCastException instead of the missing-view error used elsewhere.
    TextView title = (TextView) rootView;

    return new ItemHowToUseVoucherSubtitleBinding((TextView) rootView, title);
  }
}
