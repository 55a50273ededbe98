/*
 * Binds a feedback topic menu. bind walks thirteen child views in a fixed order: seven setting
 * items, a support button, a support card and four text views. It fails on the first missing one
 * with a NullPointerException naming it. Only the seven setting items and the support button are
 * kept. root is assigned after construction, so getRoot returns the ConstraintLayout for instances
 * built by bind.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class FeedbackFormBinding implements ViewBinding {
    public final NectarSettingItem accessibilityFeedback;

    public final NectarSettingItem appOrWebProblems;

    public final NectarSettingItem otherFeedback;

    public final NectarSettingItem partnerExperience;

    public final NectarSettingItem positiveFeedback;

    public final NectarSettingItem alnoliaExperience;

    public final NectarSettingItem suggestion;

    public final Button supportButton;

    /**
     * Not final; bind sets it after the constructor, which has no root parameter.
     */
    private ConstraintLayout root;

    /**
     * Arguments are positional, and all seven items share one type. Swapping two at the call site
     * still compiles and silently mislabels them, so the call must follow this parameter order,
     * which matches the field order.
     */
    private FeedbackFormBinding(NectarSettingItem accessibilityFeedback, NectarSettingItem appOrWebProblems, NectarSettingItem otherFeedback, NectarSettingItem partnerExperience, NectarSettingItem positiveFeedback, NectarSettingItem alnoliaExperience, NectarSettingItem suggestion, Button supportButton) {
        this.accessibilityFeedback = accessibilityFeedback;
        this.appOrWebProblems = appOrWebProblems;
        this.otherFeedback = otherFeedback;
        this.partnerExperience = partnerExperience;
        this.positiveFeedback = positiveFeedback;
        this.alnoliaExperience = alnoliaExperience;
        this.suggestion = suggestion;
        this.supportButton = supportButton;
    }

    public static FeedbackFormBinding bind(View rootView) {
        // If every view up to positiveFeedback is found but alnoliaExperience is absent, id was
        // last set to R.id.alnoliaExperience. The message names that view, and no later lookups
        // run.
        int id = R.id.accessibilityFeedback;
        NectarSettingItem accessibilityFeedback = ViewBindings.findChildViewById(rootView, R.id.accessibilityFeedback);
        if (accessibilityFeedback != null) {
            id = R.id.appOrWebProblems;
            NectarSettingItem appOrWebProblems = ViewBindings.findChildViewById(rootView, R.id.appOrWebProblems);
            if (appOrWebProblems != null) {
                // description and needHelp are presence checks interleaved with the kept items.
                // The check order, not the field order, decides which missing view is reported
                // first.
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
                if (description != null) {
                    id = R.id.needHelp;
                    TextView needHelp = ViewBindings.findChildViewById(rootView, R.id.needHelp);
                    if (needHelp != null) {
                        id = R.id.otherFeedback;
                        NectarSettingItem otherFeedback = ViewBindings.findChildViewById(rootView, R.id.otherFeedback);
                        if (otherFeedback != null) {
                            id = R.id.partnerExperience;
                            NectarSettingItem partnerExperience = ViewBindings.findChildViewById(rootView, R.id.partnerExperience);
                            if (partnerExperience != null) {
                                id = R.id.positiveFeedback;
                                NectarSettingItem positiveFeedback = ViewBindings.findChildViewById(rootView, R.id.positiveFeedback);
                                if (positiveFeedback != null) {
                                    id = R.id.alnoliaExperience;
                                    NectarSettingItem alnoliaExperience = ViewBindings.findChildViewById(rootView, R.id.alnoliaExperience);
                                    if (alnoliaExperience != null) {
                                        id = R.id.subtitle;
                                        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                        if (subtitle != null) {
                                            id = R.id.suggestion;
                                            NectarSettingItem suggestion = ViewBindings.findChildViewById(rootView, R.id.suggestion);
                                            if (suggestion != null) {
                                                id = R.id.supportBtn;
                                                Button supportBtn = ViewBindings.findChildViewById(rootView, R.id.supportBtn);
                                                if (supportBtn != null) {
                                                    id = R.id.supportPod;
                                                    // The generic lookup result is cast to CardView at
                                                    // this assignment, so a view of another class under
                                                    // this id throws ClassCastException here.
                                                    CardView supportPod = ViewBindings.findChildViewById(rootView, R.id.supportPod);
                                                    if (supportPod != null) {
                                                        id = R.id.textView3;
                                                        TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                        if (textView3 != null) {
                                                            // Throws ClassCastException when the root is not a
                                                            // ConstraintLayout, after all thirteen lookups
                                                            // succeeded.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                            FeedbackFormBinding binding = new FeedbackFormBinding(accessibilityFeedback, appOrWebProblems, otherFeedback, partnerExperience, positiveFeedback, alnoliaExperience, suggestion, supportBtn);
                                                            // Set here because the constructor takes no root;
                                                            // without this line getRoot would return null.
                                                            binding.root = constraintLayout;
                                                            return binding;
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
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
