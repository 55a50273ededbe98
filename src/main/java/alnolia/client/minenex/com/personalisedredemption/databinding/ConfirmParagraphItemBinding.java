/*
 * View binding for the confirm_paragraph_item layout: a ConstraintLayout root holding a bullet
 * text view and a body text view. inflate inflates the layout and hands it to bind. bind resolves
 * both children by id and fails with the name of the first one it cannot find.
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

public final class ConfirmParagraphItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView textView;

  private ConfirmParagraphItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bullet,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout parameters from it. The manual
    // addView below handles attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_paragraph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmParagraphItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bullet;
      // bullet is checked before textView, so when both are missing the error names bullet.
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ConfirmParagraphItemBinding((ConstraintLayout) rootView, bullet, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
