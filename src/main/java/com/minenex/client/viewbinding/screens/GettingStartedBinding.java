/*
 * Validates an already-inflated getting-started view tree and keeps only two buttons, gotIt and
 * smartshop, behind a binding rooted at a ConstraintLayout. bind walks 24 child ids in a fixed
 * order, each lookup nested inside the success of the one before, and stops at the first id that
 * is absent. The other 22 views (cards, titles, subtitles and tick images) are looked up only to
 * prove they exist. Removing any of them from the layout therefore makes bind throw, even though
 * nothing here reads them. A failure raises a NullPointerException whose message carries the
 * missing id's resource name.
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

public final class GettingStartedBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind, the only caller of the constructor, passes the view it
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

    /**
     * Bound to the view with id gotIt; the field name differs from the id.
     */
    public final Button gotItButton;
    /**
     * Bound to the view with id smartshop.
     */
    public final Button smartshopButton;

    /**
     * Private, so bind is the only way to get an instance, and only after all 24 lookups succeed.
     */
    private GettingStartedBinding(@NonNull ConstraintLayout rootView, Button gotItButton, Button smartshopButton) {
    this.rootView = rootView;
        this.gotItButton = gotItButton;
        this.smartshopButton = smartshopButton;
    }

      /**
       * Returns the view bind received; nothing in this class inflates, so the caller must inflate
       * the layout first.
       */
      @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

/**
 * rootView must already contain every required child. i records the id being looked up at each
 * step, starting with benefits, so after a failed check it still names the absent view.
 */
public static GettingStartedBinding bind(View rootView) {
        int i = R.id.benefits;
        // findChildViewById yields null when no view with that id is found under rootView, and
        // each following check tests for that null. A view of the wrong class fails the cast with
        // ClassCastException instead.
        CardView benefits = (CardView) ViewBindings.findChildViewById(rootView, R.id.benefits);
        if (benefits != null) {
            i = R.id.benefitsTitle;
            TextView benefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.benefitsTitle);
            if (benefitsTitle != null) {
                i = R.id.discover;
                CardView discover = (CardView) ViewBindings.findChildViewById(rootView, R.id.discover);
                if (discover != null) {
                    i = R.id.gettingStarted;
                    CardView gettingStarted = (CardView) ViewBindings.findChildViewById(rootView, R.id.gettingStarted);
                    if (gettingStarted != null) {
                        i = R.id.gettingStartedTitle;
                        TextView gettingStartedTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.gettingStartedTitle);
                        if (gettingStartedTitle != null) {
                            i = R.id.gotIt;
                            // One of only two lookups whose result is kept; it becomes
                            // gotItButton.
                            Button gotIt = (Button) ViewBindings.findChildViewById(rootView, R.id.gotIt);
                            if (gotIt != null) {
                                i = R.id.heroImage;
                                ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.heroImage);
                                if (heroImage != null) {
                                    i = R.id.howToSubtitle1;
                                    TextView howToSubtitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.howToSubtitle1);
                                    if (howToSubtitle1 != null) {
                                        i = R.id.howToSubtitle2;
                                        TextView howToSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.howToSubtitle2);
                                        if (howToSubtitle2 != null) {
                                            i = R.id.how_to_tick1;
                                            // how_to_tick1 and the later tick1 are distinct ids,
                                            // and both must be present.
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.how_to_tick1);
                                            if (imageView != null) {
                                                i = R.id.how_to_tick2;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.how_to_tick2);
                                                if (imageView2 != null) {
                                                    i = R.id.howToTitle1;
                                                    TextView howToTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.howToTitle1);
                                                    if (howToTitle1 != null) {
                                                        i = R.id.howToTitle2;
                                                        TextView howToTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.howToTitle2);
                                                        if (howToTitle2 != null) {
                                                            i = R.id.multiUseSubtitle;
                                                            TextView multiUseSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.multiUseSubtitle);
                                                            if (multiUseSubtitle != null) {
                                                                i = R.id.multiUseTitle;
                                                                TextView multiUseTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.multiUseTitle);
                                                                if (multiUseTitle != null) {
                                                                    i = R.id.personalisedDiscountsSubtitle;
                                                                    TextView personalisedDiscountsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.personalisedDiscountsSubtitle);
                                                                    if (personalisedDiscountsSubtitle != null) {
                                                                        i = R.id.personalisedDiscountsTitle;
                                                                        TextView personalisedDiscountsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.personalisedDiscountsTitle);
                                                                        if (personalisedDiscountsTitle != null) {
                                                                            i = R.id.smartshop;
                                                                            // Kept as smartshopButton; the three tick images and
                                                                            // the texts after it are still required even though
                                                                            // this is the last view kept.
                                                                            Button smartshop = (Button) ViewBindings.findChildViewById(rootView, R.id.smartshop);
                                                                            if (smartshop != null) {
                                                                                i = R.id.tick1;
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tick1);
                                                                                if (imageView3 != null) {
                                                                                    i = R.id.tick2;
                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tick2);
                                                                                    if (imageView4 != null) {
                                                                                        i = R.id.tick3;
                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tick3);
                                                                                        if (imageView5 != null) {
                                                                                            i = R.id.worksAutomaticallySubtitle;
                                                                                            TextView worksAutomaticallySubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.worksAutomaticallySubtitle);
                                                                                            if (worksAutomaticallySubtitle != null) {
                                                                                                i = R.id.worksAutomaticallyTitle;
                                                                                                TextView worksAutomaticallyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.worksAutomaticallyTitle);
                                                                                                if (worksAutomaticallyTitle != null) {
                                                                                                    i = R.id.yourNectarPricesSubtitle;
                                                                                                    TextView yourNectarPricesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.yourNectarPricesSubtitle);
                                                                                                    // yourNectarPricesSubtitle is the last check, so
                                                                                                    // entering this body means all 24 ids resolved.
                                                                                                    if (yourNectarPricesSubtitle != null) {
                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                        // rootView must itself be a ConstraintLayout,
                                                                                                        // otherwise the cast throws ClassCastException even
                                                                                                        // after every child was found.
                                                                                                        return new GettingStartedBinding((ConstraintLayout) rootView, gotIt, smartshop);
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
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs at the first null. Example: if heroImage is
        // absent, i was set to R.id.heroImage just before its lookup, so the message names
        // heroImage. Later ids such as tick1 are never checked.
        String resourceName = rootView.getResources().getResourceName(i);
        // The missing view is reported as a NullPointerException: the fixed prefix followed by the
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
