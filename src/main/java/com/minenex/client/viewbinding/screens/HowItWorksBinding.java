/*
 * Checks an already-inflated how-it-works view tree for 20 required children and exposes 14 of
 * them. Those are the dismiss and help buttons, the header image and texts, the help texts, the
 * how-it-works title and three section title/subtitle pairs. The three bullet texts and the
 * header, help and howItWorks cards are looked up only to confirm they exist. Lookups run one
 * after another, each nested in the success of the last, and the first absent id aborts with a
 * NullPointerException naming it. The root itself must be a ConstraintLayout.
 */
package com.minenex.client.viewbinding.screens;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HowItWorksBinding implements ViewBinding {
  /**
   * The same view bind was given; nothing here inflates.
   */
  @NonNull
  private final ConstraintLayout rootView;

    /**
     * Bound to the view with id dismiss, not dismissButton.
     */
    public final Button dismissButton;
    public final ImageView headerImage;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    public final Button helpButton;
    public final TextView helpSubtitle;
    public final TextView helpTitle;
    public final TextView howItWorksTitle;
    /**
     * The section fields come in title/subtitle pairs numbered 1 to 3, each backed by an id of the
     * same name.
     */
    public final TextView section1Subtitle;
    public final TextView section1Title;
    public final TextView section2Subtitle;
    public final TextView section2Title;
    public final TextView section3Subtitle;
    public final TextView section3Title;

    /**
     * Private, so only bind constructs it. The argument order must match the field assignments,
     * because ten parameters share the TextView type and a swap would still compile.
     */
    private HowItWorksBinding(@NonNull ConstraintLayout rootView, Button dismissButton, ImageView headerImage, TextView headerSubtitle, TextView headerTitle, Button helpButton, TextView helpSubtitle, TextView helpTitle, TextView howItWorksTitle, TextView section1Subtitle, TextView section1Title, TextView section2Subtitle, TextView section2Title, TextView section3Subtitle, TextView section3Title) {
    this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.headerImage = headerImage;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.helpButton = helpButton;
        this.helpSubtitle = helpSubtitle;
        this.helpTitle = helpTitle;
        this.howItWorksTitle = howItWorksTitle;
        this.section1Subtitle = section1Subtitle;
        this.section1Title = section1Title;
        this.section2Subtitle = section2Subtitle;
        this.section2Title = section2Title;
        this.section3Subtitle = section3Subtitle;
        this.section3Title = section3Title;
    }

      @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

/**
 * i is set to each id just before its lookup, beginning with bullet1, so a failed null check
 * leaves i naming the missing child.
 */
public static HowItWorksBinding bind(View rootView) {
        int i = R.id.bullet1;
        // The bullet texts are verified and then dropped; removing any of them from the layout
        // still makes bind throw.
        TextView bullet1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.bullet1);
        if (bullet1 != null) {
            i = R.id.bullet2;
            TextView bullet2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.bullet2);
            if (bullet2 != null) {
                i = R.id.bullet3;
                TextView bullet3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.bullet3);
                if (bullet3 != null) {
                    i = R.id.dismiss;
                    // Stored as dismissButton.
                    Button dismiss = (Button) ViewBindings.findChildViewById(rootView, R.id.dismiss);
                    if (dismiss != null) {
                        i = R.id.header;
                        // header, and later help and howItWorks, are CardViews that must exist but
                        // are not kept. A view of another class with one of these ids throws
                        // ClassCastException.
                        CardView header = (CardView) ViewBindings.findChildViewById(rootView, R.id.header);
                        if (header != null) {
                            i = R.id.headerImage;
                            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.headerImage);
                            if (headerImage != null) {
                                i = R.id.headerSubtitle;
                                TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerSubtitle);
                                if (headerSubtitle != null) {
                                    i = R.id.headerTitle;
                                    TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerTitle);
                                    if (headerTitle != null) {
                                        i = R.id.help;
                                        CardView help = (CardView) ViewBindings.findChildViewById(rootView, R.id.help);
                                        if (help != null) {
                                            i = R.id.helpButton;
                                            // helpButton matches its field name, unlike dismiss.
                                            Button helpButton = (Button) ViewBindings.findChildViewById(rootView, R.id.helpButton);
                                            if (helpButton != null) {
                                                i = R.id.helpSubtitle;
                                                TextView helpSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.helpSubtitle);
                                                if (helpSubtitle != null) {
                                                    i = R.id.helpTitle;
                                                    TextView helpTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.helpTitle);
                                                    if (helpTitle != null) {
                                                        i = R.id.howItWorks;
                                                        CardView howItWorks = (CardView) ViewBindings.findChildViewById(rootView, R.id.howItWorks);
                                                        if (howItWorks != null) {
                                                            i = R.id.howItWorksTitle;
                                                            TextView howItWorksTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.howItWorksTitle);
                                                            if (howItWorksTitle != null) {
                                                                i = R.id.section1Subtitle;
                                                                TextView section1Subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.section1Subtitle);
                                                                if (section1Subtitle != null) {
                                                                    i = R.id.section1Title;
                                                                    TextView section1Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.section1Title);
                                                                    if (section1Title != null) {
                                                                        i = R.id.section2Subtitle;
                                                                        TextView section2Subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.section2Subtitle);
                                                                        if (section2Subtitle != null) {
                                                                            i = R.id.section2Title;
                                                                            TextView section2Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.section2Title);
                                                                            if (section2Title != null) {
                                                                                i = R.id.section3Subtitle;
                                                                                TextView section3Subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.section3Subtitle);
                                                                                if (section3Subtitle != null) {
                                                                                    i = R.id.section3Title;
                                                                                    // section3Title is the last of the 20 checks;
                                                                                    // passing it means every required child resolved.
                                                                                    TextView section3Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.section3Title);
                                                                                    if (section3Title != null) {
                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                        // The arguments follow the constructor order
                                                                                        // exactly. The root cast throws ClassCastException
                                                                                        // if the tree is not rooted at a ConstraintLayout.
                                                                                        return new HowItWorksBinding((ConstraintLayout) rootView, dismiss, headerImage, headerSubtitle, headerTitle, helpButton, helpSubtitle, helpTitle, howItWorksTitle, section1Subtitle, section1Title, section2Subtitle, section2Title, section3Subtitle, section3Title);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from the first failed null check. Example: with section2Title missing, i equals
        // R.id.section2Title and section3Subtitle and section3Title are never looked up. The
        // message then carries section2Title's resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
