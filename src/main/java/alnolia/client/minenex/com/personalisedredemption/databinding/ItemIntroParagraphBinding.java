/*
 * Binds the item_intro_paragraph layout, a ConstraintLayout holding two TextViews with ids bullet
 * and textView. inflate creates the tree and optionally attaches it, then bind checks both
 * children in turn. If either child is absent, bind throws a NullPointerException naming the first
 * missing one.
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

public final class ItemIntroParagraphBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView textView;

  private ItemIntroParagraphBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bullet,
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
  public static ItemIntroParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is then
    // done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intro_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroParagraphBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when both views are missing the error names
      // bullet, because it is checked before textView.
      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      // This check runs only once bullet is found. The two lookups must both succeed for the
      // constructor to be reached.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemIntroParagraphBinding((ConstraintLayout) rootView, bullet, textView);
    }
    // Here id holds whichever lookup failed last, and getResourceName converts it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
