/*
 * Holds two text views and a ConstraintLayout root, taken from either of two layouts. inflate
 * builds the phone country list item and takes its countryItemFlag and countryItemText views,
 * while bind takes the body and bodyTwo views from an existing tree; both store the root twice, as
 * getRoot() and as container.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding shared by the phone country list item and a layout with two body texts.
 */
public final class CountryListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout container;

  private CountryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here and only supplies layout parameters, because the view is not
    // attached to it.
    View root = inflater.inflate(R.layout.phone_country_list_item, parent, false);
    // The cast runs before any lookup, so a root of the wrong class fails before the child checks.
    ConstraintLayout rootAlias = (ConstraintLayout) root;
    int id;
    // A failed lookup breaks out with id set to the missing view, and the message after the block
    // names it.
    missingId: {
      id = R.id.countryItemFlag;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.countryItemText;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      return new CountryListItemBinding(rootAlias, rootAlias, firstText, secondText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.bodyTwo;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Unlike in inflate, the root is cast only after both texts are found, so a
      // non-ConstraintLayout root that has both children fails with a ClassCastException.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      return new CountryListItemBinding(rootAlias, rootAlias, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
