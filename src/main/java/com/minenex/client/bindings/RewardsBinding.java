/*
 * Binds two different layouts to one set of loosely typed fields. bind wraps an existing tree
 * holding a tracker, a nested inspiration card and a points display. inflate builds the rewards
 * activity layout with lucky and unlucky result panels and a scratch area. Each factory checks its
 * required children in a fixed order, throws a NullPointerException naming the first missing ID,
 * and then calls its own private constructor. The two constructors map different views onto the
 * same field names, so a field's concrete type depends on which factory created the binding.
 */
package com.minenex.client.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import com.jackpocket.scratchoff.views.ScratchableLinearLayout;
import androidx.viewbinding.ViewBindings;
import com.minenex.client.binding2.CardLayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class RewardsBinding implements ViewBinding {
    /**
     * Fields are declared as View, Object or a broad widget type so that both constructors can
     * store different views in them. For example, gachaReward holds a CardLayoutBinding after bind
     * but a ConstraintLayout after inflate, so callers must cast according to the factory they
     * used.
     */
    public final Button actionButton;
    public final FrameLayout confettiView;
    public final TextView description;
    public final ConstraintLayout gachaLuckyView;
    public final Object gachaReward;
    public final View gachaUnluckyView;
    public final View lockView;
    public final View meterView;
    public final TextView pointsText;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Used only by bind, which fills the fields as follows. gachaLuckyView is the root itself and
     * gachaUnluckyView is the imageView child. gachaReward is the inspiration card binding and
     * actionButton is portionBtn. pointsText is the stats text, meterView is the target view, and
     * lockView is trackerLock.
     */
    private RewardsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView, CardLayoutBinding cardLayoutBinding, Button button, TextView textView2, TextView textView3, View targetTrackerView, TextView textView4, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.confettiView = frameLayout;
        this.gachaLuckyView = constraintLayout2;
        this.description = textView;
        this.gachaUnluckyView = imageView;
        this.gachaReward = cardLayoutBinding;
        this.actionButton = button;
        this.pointsText = textView2;
        this.subtitle = textView3;
        this.meterView = targetTrackerView;
        this.title = textView4;
        this.lockView = imageView2;
    }

    /**
     * The view must be the matching root and a ConstraintLayout. The cast follows the first
     * successful lookup, so a wrong root type throws ClassCastException as soon as confettiView is
     * found.
     */
    public static RewardsBinding bind(View view) {
        int i = R.id.confettiView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.confettiView);
        if (frameLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.decoration;
            // The decoration text is required but not kept; the description field comes from the
            // next lookup.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.decoration);
            if (textView != null) {
                i = R.id.description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (textView2 != null) {
                    i = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        i = R.id.inspirationsPod;
                        // inspirationsPod is required and must itself be a CardView for the later
                        // cast. Its two texts are looked up inside the pod, not in the outer view.
                        View inspirationsPod = ViewBindings.findChildViewById(view, R.id.inspirationsPod);
                        if (inspirationsPod != null) {
                            // i2 tracks IDs inside the pod separately from i, so a missing pod
                            // child is reported through the throw that uses i2 and the pod's
                            // resources, while i still holds R.id.inspirationsPod.
                            int i2 = R.id.inspirationDescription;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inspirationsPod, R.id.inspirationDescription);
                            if (textView3 != null) {
                                i2 = R.id.inspirationTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inspirationsPod, R.id.inspirationTitle);
                                if (textView4 != null) {
                                    // The card binding receives the pod cast to CardView and its
                                    // two texts; the constant 2 is passed as given.
                                    CardLayoutBinding cardLayoutBinding = new CardLayoutBinding((CardView) inspirationsPod, textView3, textView4, 2);
                                    i = R.id.portionBtn;
                                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.portionBtn);
                                    if (button != null) {
                                        i = R.id.stats;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.stats);
                                        if (textView5 != null) {
                                            i = R.id.subtitle;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                            if (textView6 != null) {
                                                i = R.id.target;
                                                View targetTrackerView = ViewBindings.findChildViewById(view, R.id.target);
                                                if (targetTrackerView != null) {
                                                    i = R.id.title;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                    if (textView7 != null) {
                                                        i = R.id.trackerLock;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.trackerLock);
                                                        if (imageView2 != null) {
                                                            return new RewardsBinding(constraintLayout, frameLayout, constraintLayout, textView2, imageView, cardLayoutBinding, button, textView5, textView6, targetTrackerView, textView7, imageView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any lookup from portionBtn through trackerLock
                                    // fails; at that point i holds the missing ID.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                }
                            }
                            // Reached only when inspirationDescription or inspirationTitle is
                            // missing from the pod.
                            throw new NullPointerException("Missing required view with ID: ".concat(inspirationsPod.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // Reached when any lookup before the pod's own children fails: confettiView, decoration,
        // description, imageView or inspirationsPod.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates rewards_activity with no parent. The root must be a ConstraintLayout, and it is
     * cast only when the binding is built after all lookups succeed.
     */
    public static RewardsBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.rewards_activity, null, false);
        int i = R.id.confettiView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.confettiView);
        if (frameLayout != null) {
            i = R.id.gachaLuckyView;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.gachaLuckyView);
            if (constraintLayout != null) {
                i = R.id.gachaTitle;
                // gachaTitle is required, but its reference is discarded after the null check.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.gachaTitle)) != null) {
                    i = R.id.gachaUnluckyView;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.gachaUnluckyView);
                    if (constraintLayout2 != null) {
                        i = R.id.gachaViewBehind;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.gachaViewBehind);
                        if (constraintLayout3 != null) {
                            i = R.id.justWonText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.justWonText);
                            if (textView != null) {
                                i = R.id.luckyCloseBtn;
                                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.luckyCloseBtn);
                                if (button != null) {
                                    i = R.id.noRubbingButton;
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.noRubbingButton);
                                    if (button2 != null) {
                                        i = R.id.pointsText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pointsText);
                                        if (textView2 != null) {
                                            i = R.id.scratch_view;
                                            ScratchableLinearLayout scratchableLinearLayout = (ScratchableLinearLayout) ViewBindings.findChildViewById(inflate, R.id.scratch_view);
                                            if (scratchableLinearLayout != null) {
                                                i = R.id.unluckyCloseBtn;
                                                Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.unluckyCloseBtn);
                                                if (button3 != null) {
                                                    i = R.id.unluckyText;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.unluckyText);
                                                    if (textView3 != null) {
                                                        // The fourth argument is a ConstraintLayout, which
                                                        // selects the second constructor. The constructor
                                                        // used by bind takes a TextView in that position.
                                                        return new RewardsBinding((ConstraintLayout) inflate, frameLayout, constraintLayout, constraintLayout2, constraintLayout3, textView, button, button2, textView2, scratchableLinearLayout, button3, textView3);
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
        // Any failed lookup in inflate ends here with i naming the missing view. There are no
        // nested lookups here, so one throw covers every case.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Used only by inflate, which fills the fields as follows. gachaReward is gachaViewBehind,
     * description is justWonText and actionButton is luckyCloseBtn. meterView is noRubbingButton,
     * lockView is the scratch view, title is unluckyCloseBtn and subtitle is unluckyText. A Button
     * fits the title field because Button extends TextView.
     */
    private RewardsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, Button button, Button button2, TextView textView2, ScratchableLinearLayout scratchableLinearLayout, Button button3, TextView textView3) {
        this.rootView = constraintLayout;
        this.confettiView = frameLayout;
        this.gachaLuckyView = constraintLayout2;
        this.gachaUnluckyView = constraintLayout3;
        this.gachaReward = constraintLayout4;
        this.description = textView;
        this.actionButton = button;
        this.meterView = button2;
        this.pointsText = textView2;
        this.lockView = scratchableLinearLayout;
        this.title = button3;
        this.subtitle = textView3;
    }
}
