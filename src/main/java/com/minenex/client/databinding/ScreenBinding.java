/*
 * Binds the event screen frame: inflate creates activity_event_screen without a parent and hands
 * its root to bind, which requires the close button and three text views before it builds the
 * binding. Lookups run in the order closeButton, primaryText, secondaryText, subtitleText, and the
 * first one that finds nothing ends the search.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding of the event screen frame that BindingActivity shows: a close button, the title texts
 * and the container its fragment goes into.
 */
public final class ScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as plain View, so any view class under this id binds without a cast.
   */
  @NonNull
  public final View primaryText;

  @NonNull
  public final View secondaryText;

  @NonNull
  public final TextView subtitleText;

  private ScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull View primaryText, @NonNull View secondaryText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_event_screen, null, false));
  }

  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.primaryText;
      View primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      View secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view message.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ScreenBinding((ConstraintLayout) rootView, closeButton, primaryText, secondaryText,
          subtitleText);
    }
    // Reached only through a break, with id on the lookup that came back null; getResourceName
    // gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
