/*
 * Binds the feedback screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_feedback without attaching it to a parent, then looks up each required child
 * by ID in a fixed order. On the first missing child it throws NullPointerException naming that
 * ID's resource. When every lookup succeeds, it casts the root to ConstraintLayout and passes the
 * root and eleven child views to the private constructor, which stores them in final fields.
 * Several views are looked up only to confirm they exist and are not stored.
 */
package com.minenex.client.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so getRoot exposes the layout root. Every view field is assigned once in
 * the constructor and never reassigned.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  /**
   * Declared as a plain View, so no widget cast is applied when this view is looked up.
   */
  @NonNull
  public final View feedbackOverlay;

  @NonNull
  public final TextView otherErrorText;

  @NonNull
  public final EditText otherReasonEditText;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendFeedbackButton;

  @NonNull
  public final TextView tellUsText;

  @NonNull
  public final RadioGroup thumbsRadioGroup;

  /**
   * Private and reachable only through getRoot. It is the same object inflate produced, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from inflate, which passes views it has already checked for
   * null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull View feedbackOverlay, @NonNull TextView otherErrorText,
      @NonNull EditText otherReasonEditText, @NonNull Spinner reasonSpinner,
      @NonNull ScrollView scrollView, @NonNull Button sendFeedbackButton,
      @NonNull TextView tellUsText, @NonNull RadioGroup thumbsRadioGroup) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.feedbackOverlay = feedbackOverlay;
    this.otherErrorText = otherErrorText;
    this.otherReasonEditText = otherReasonEditText;
    this.reasonSpinner = reasonSpinner;
    this.scrollView = scrollView;
    this.sendFeedbackButton = sendFeedbackButton;
    this.tellUsText = tellUsText;
    this.thumbsRadioGroup = thumbsRadioGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null. When a parent is given, it only supplies layout parameters, because
   * attachToRoot is false. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Declared outside the labeled block so the code after the block can still read it. It always
    // holds the ID of the lookup in progress, so the error names the view that failed.
    int id;
    // Each break jumps past the return to the throw below. For example, if backBtn is absent, id
    // already equals R.id.backBtn when the break runs, and the message names that resource. If
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      // The app bar must exist in the layout, but it is not kept in the binding.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageButton backButton =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Like headerTitle, progress, the card layouts, reasonTitle, scrollBottomView, selectReason
      // and both thumb buttons, this view is checked for presence only and then dropped.
      id = R.id.fb_thumbs_card_quiz;
      TextView fbThumbsCardQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbThumbsCardQuiz == null) {
        break missingId;
      }

      // The cast runs only after the first five lookups succeed. A root of any other type fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout feedbackScreen = (ConstraintLayout) rootView;

      id = R.id.feedbackOverlay;
      View feedbackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOverlay == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.otherErrorText;
      TextView otherErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherErrorText == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      EditText otherReasonEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reasonCardLayout;
      CardView reasonCardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (reasonCardLayout == null) {
        break missingId;
      }

      id = R.id.reasonSpinner;
      Spinner reasonSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.scrollBottomView;
      View scrollBottomView = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_reason;
      TextView selectReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.sendFeedbackBtn;
      Button sendFeedbackBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.tellUsText;
      TextView tellUsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tellUsText == null) {
        break missingId;
      }

      id = R.id.thumbsCardLayout;
      CardView thumbsCardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thumbsCardLayout == null) {
        break missingId;
      }

      id = R.id.thumbsDown;
      RadioButton thumbsDown = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (thumbsDown == null) {
        break missingId;
      }

      id = R.id.thumbsRadioGroup;
      RadioGroup thumbsRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (thumbsRadioGroup == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      RadioButton thumbsUp = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. sendFeedbackBtn is stored in the
      // field sendFeedbackButton.
      return new FragmentFeedbackBinding(feedbackScreen, backButton, errorIcon,
          errorText, feedbackOverlay, otherErrorText, otherReasonEditText, reasonSpinner,
          scrollView, sendFeedbackBtn, tellUsText, thumbsRadioGroup);
    }
    // getResourceName turns the integer ID into its readable "package:type/entry" name for the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
