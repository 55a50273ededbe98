/*
 * Binds an already inflated help options tree and keeps the chat, FAQ and video call buttons and
 * the chat text, behind a ConstraintLayout root. bind checks eight children by id in turn and
 * stops at the first absent one with a NullPointerException naming it. The checks for the titles,
 * the divider and the FAQ info text only require those views to exist; the binding keeps none of
 * them.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the help options layout.
 */
public final class HelpOptionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chatToUsButton;
  @NonNull
  public final TextView chatToUsText;
  @NonNull
  public final Button seeFaqButton;
  @NonNull
  public final Button videoCallButton;

  /**
   * Private, so instances come only from bind after all checks have passed.
   */
  private HelpOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button chatToUsButton, @NonNull TextView chatToUsText,
      @NonNull Button seeFaqButton, @NonNull Button videoCallButton) {
    this.rootView = rootView;
    this.chatToUsButton = chatToUsButton;
    this.chatToUsText = chatToUsText;
    this.seeFaqButton = seeFaqButton;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the help options hierarchy, since bind inflates nothing. A view of
   * the wrong class under a checked id fails the cast before the null check is reached.
   */
  @NonNull
  public static HelpOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatToUsBtn;
      Button chatToUsButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatToUsButton == null) {
        break missingId;
      }

      id = R.id.chatToUsText;
      TextView chatToUsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatToUsText == null) {
        break missingId;
      }

      id = R.id.chatToUsTitle;
      TextView chatToUsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatToUsTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this id passes.
      id = R.id.divider_bug;
      View dividerBug = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerBug == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.seeFaqBtn;
      Button seeFaqButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seeFaqButton == null) {
        break missingId;
      }

      id = R.id.textFaqInfo;
      TextView textFaqInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textFaqInfo == null) {
        break missingId;
      }

      id = R.id.videoCallButton;
      Button videoCallButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after all eight children were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new HelpOptionsBinding((ConstraintLayout) rootView, chatToUsButton, chatToUsText, seeFaqButton, videoCallButton);
    }
    // Reached only by a break, so id names the first view, in check order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
