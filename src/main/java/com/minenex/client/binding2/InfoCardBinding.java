/*
 * Binds either of two small layouts into one type that holds a root view and two children.
 * bindBody expects a ConstraintLayout root with a text body and a progress bar, and bindInfo
 * expects a CardView root with an image and a text view. Both factories throw a
 * NullPointerException naming the first ID not found.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public final TextView bodyView;

  @NonNull
  public final View linkProgressBar;

  private InfoCardBinding(@NonNull View rootView, @NonNull TextView bodyView, @NonNull ProgressBar linkProgressBar) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.linkProgressBar = linkProgressBar;
  }

  // The info layout keeps its image in linkProgressBar and its text in bodyView.
  private InfoCardBinding(@NonNull View rootView, @NonNull AppCompatImageView infoImage, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.linkProgressBar = infoImage;
    this.bodyView = infoTextView;
  }

  /**
   * Looks up bodyView before linkProgressBar, so when both are missing the message names bodyView.
   */
  @NonNull
  public static InfoCardBinding bindBody(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyView;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.linkProgressBar;
      ProgressBar linkProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (linkProgressBar == null) {
        break missingId;
      }

      // The cast checks the root type: a root that is not a ConstraintLayout fails with
      // ClassCastException after both lookups succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;
      return new InfoCardBinding(rootView, bodyView, linkProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Looks up infoImage before infoTextView; the image goes to linkProgressBar through the second
   * constructor.
   */
  @NonNull
  public static InfoCardBinding bindInfo(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoImage;
      AppCompatImageView infoImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException rather than the
      // missing-view exception.
      CardView container = (CardView) rootView;
      return new InfoCardBinding(rootView, infoImage, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
