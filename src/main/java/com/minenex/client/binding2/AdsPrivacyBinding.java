/*
 * Wraps an already-inflated ads and privacy layout whose root is a ConstraintLayout, and keeps
 * typed references to its three buttons and its online-ad switch. The static bind method looks up
 * eleven descendant IDs in a fixed order. It returns the binding only when every one is present,
 * and otherwise throws naming the first ID it could not find. Seven of those views are only
 * checked for presence and not kept, so the layout must still contain them. All fields are final
 * once the binding is built.
 */
package com.minenex.client.binding2;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AdsPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


    public final Button manageSettingsBtn;
    public final SwitchCompat onlineAdSwitch;

    public final Button personalisedAdsBtn;

    public final Button privacyBtn;

    /**
     * Private, so instances come only from bind, which has already null-checked every child view
     * it passes in.
     */
    private AdsPrivacyBinding(@NonNull ConstraintLayout rootView, Button button, SwitchCompat switchCompat, Button button2, Button button3) {
    this.rootView = rootView;
        this.manageSettingsBtn = button;
        this.onlineAdSwitch = switchCompat;
        this.personalisedAdsBtn = button2;
        this.privacyBtn = button3;
    }

      @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

/**
 * Takes a view that is already inflated; nothing is inflated here. Each lookup searches the view's
 * descendants through ViewBindings.findChildViewById, which returns null when no descendant has
 * that ID. A view that is found but has the wrong class fails its cast with ClassCastException
 * instead.
 */
public static AdsPrivacyBinding bind(View view) {
        // i always holds the ID currently being checked, so when a lookup fails it names the
        // missing view for the exception below.
        int i = R.id.controlDataContainer;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.controlDataContainer)) != null) {
            i = R.id.controlDataSharing;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.controlDataSharing)) != null) {
                i = R.id.controlDataSharingDescription;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.controlDataSharingDescription)) != null) {
                    i = R.id.description;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
                        i = R.id.manageSettingsBtn;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.manageSettingsBtn);
                        if (button != null) {
                            i = R.id.onlineAdLayout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.onlineAdLayout)) != null) {
                                i = R.id.onlineAdSubtitle;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.onlineAdSubtitle)) != null) {
                                    i = R.id.onlineAdSwitch;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.onlineAdSwitch);
                                    if (switchCompat != null) {
                                        i = R.id.onlineAdTitle;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.onlineAdTitle)) != null) {
                                            i = R.id.personalisedAdsBtn;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.personalisedAdsBtn);
                                            if (button2 != null) {
                                                i = R.id.privacyBtn;
                                                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.privacyBtn);
                                                if (button3 != null) {
                                                    // The root view must be a ConstraintLayout.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    return new AdsPrivacyBinding((ConstraintLayout) view, button, switchCompat, button2, button3);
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
        // Reached only when a lookup returned null. Example: if privacyBtn is absent, i is
        // R.id.privacyBtn and the message ends with that ID's full resource name, in the form
        // package:id/privacyBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
