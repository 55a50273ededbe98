/*
 * Binds the item_select_balance layout, a ConstraintLayout with two required TextViews, balance
 * and label. inflate creates and optionally attaches the tree, then bind looks up each child by
 * id. If one is absent, bind throws a NullPointerException that names the first missing view.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemSelectBalanceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView label;

  private ItemSelectBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.balance = balance;
    this.label = label;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so attaching stays under the caller's control. Parent is still
    // used for layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_select_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run balance first and then label. With both missing, only balance is reported,
      // because id is reassigned just before each search.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This line is reached only when both children exist. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSelectBalanceBinding((ConstraintLayout) rootView, balance, label);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
