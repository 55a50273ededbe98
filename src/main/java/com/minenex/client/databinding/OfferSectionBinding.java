/*
 * Binds an already-inflated offer section: a ConstraintLayout holding a call-to-action progress
 * button, description and financial-terms text, how-to controls, a terms button and a disclaimer
 * card. bind checks fourteen ids in order, throws on the first absent one, and keeps eleven of the
 * views in fields. BrandDetailBinding.inflate calls bind once for each of its three offer
 * sections, so a change to this lookup list affects all three.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

public final class OfferSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ctaBtn. Several fields here use longer names than their ids, so
   * trace a field to the layout by its id.
   */
  public final ProgressButton ctaButton;

  public final TextView descriptionText;

  public final TextView financialTermsText;

  public final TextView financialTermsTitle;

  /**
   * Comes from id howToBtn, and howToButtonLayout below comes from howToBtnLayout.
   */
  public final Button howToButton;

  public final FrameLayout howToButtonLayout;

  public final TextView howToUseTextView;

  public final ConstraintLayout howToUseTextViewLayout;

  /**
   * Comes from id termsTextBtn.
   */
  public final Button termsButton;

  public final TextView titleText;

  public final CardView vldxVatDisclaimerCard;

  /**
   * Parameters follow the field order, which matches the lookup order minus the three views that
   * are not stored.
   */
  private OfferSectionBinding(ConstraintLayout rootView, ProgressButton ctaButton,
      TextView descriptionText, TextView financialTermsText, TextView financialTermsTitle,
      Button howToButton, FrameLayout howToButtonLayout, TextView howToUseTextView,
      ConstraintLayout howToUseTextViewLayout, Button termsButton, TextView titleText,
      CardView vldxVatDisclaimerCard) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.financialTermsText = financialTermsText;
    this.financialTermsTitle = financialTermsTitle;
    this.howToButton = howToButton;
    this.howToButtonLayout = howToButtonLayout;
    this.howToUseTextView = howToUseTextView;
    this.howToUseTextViewLayout = howToUseTextViewLayout;
    this.termsButton = termsButton;
    this.titleText = titleText;
    this.vldxVatDisclaimerCard = vldxVatDisclaimerCard;
  }

  public static OfferSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ctaBtn;
      ProgressButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.financialTermsText;
      TextView financialTermsText = ViewBindings.findChildViewById(rootView, id);
      if (financialTermsText == null) {
        break missingId;
      }

      id = R.id.financialTermsTitle;
      TextView financialTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialTermsTitle == null) {
        break missingId;
      }

      id = R.id.howToBtn;
      Button howToBtn = ViewBindings.findChildViewById(rootView, id);
      if (howToBtn == null) {
        break missingId;
      }

      id = R.id.howToBtnLayout;
      FrameLayout howToBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToBtnLayout == null) {
        break missingId;
      }

      // howToTitle, termsAndConditionsContainer and vldxVatDisclaimerText must exist but are
      // dropped after the check. Deleting any of them from the layout still breaks binding.
      id = R.id.howToTitle;
      TextView howToTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToTitle == null) {
        break missingId;
      }

      id = R.id.howToUseTextView;
      TextView howToUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextView == null) {
        break missingId;
      }

      id = R.id.howToUseTextViewLayout;
      ConstraintLayout howToUseTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextViewLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsContainer;
      ConstraintLayout termsAndConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsContainer == null) {
        break missingId;
      }

      id = R.id.termsTextBtn;
      Button termsTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsTextBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vldxVatDisclaimerCard;
      CardView vldxVatDisclaimerCard = ViewBindings.findChildViewById(rootView, id);
      if (vldxVatDisclaimerCard == null) {
        break missingId;
      }

      id = R.id.vldxVatDisclaimerText;
      TextView vldxVatDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (vldxVatDisclaimerText == null) {
        break missingId;
      }

      // The root cast runs last. A section whose root is not a ConstraintLayout passes all
      // fourteen lookups and then throws ClassCastException.
      return new OfferSectionBinding((ConstraintLayout) rootView, ctaBtn, descriptionText,
          financialTermsText, financialTermsTitle, howToBtn, howToBtnLayout, howToUseTextView,
          howToUseTextViewLayout, termsTextBtn, titleText, vldxVatDisclaimerCard);
    }
    // When bind is called from BrandDetailBinding.inflate, this exception propagates out of that
    // method as well, naming the inner id rather than the section's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the section root as a ConstraintLayout, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
