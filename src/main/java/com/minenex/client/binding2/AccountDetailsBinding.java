/*
 * Binds an already inflated account-details view tree to typed fields, so callers can read or set
 * the address, email, name, phone and ID texts and attach handlers to the four edit buttons. The
 * static bind method looks up twenty-three required children by resource ID in a fixed nested
 * order. It stops at the first one that is missing and throws an exception naming it. Only when
 * every lookup succeeds does it call the private constructor, so a returned binding has no null
 * child field.
 */
package com.minenex.client.binding2;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccountDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

    /**
     * Ten child views are exposed to callers: a Button and a TextView for each of address, email,
     * name and phone, plus the ID layout and its TextView. Each is a descendant of rootView that
     * bind found by ID.
     */
    public final Button addressEditBtn;
    public final TextView addressTextView;
    public final Button emailEditBtn;
    public final TextView emailTextView;
    public final Button nameEditBtn;
    public final TextView nameTextView;
    public final ConstraintLayout nectarIdLayout;
    public final TextView nectarIdTextView;
    public final Button phoneEditBtn;
    public final TextView phoneTextView;

    /**
     * Private so that instances come only from bind, which has already null-checked every child
     * argument. It only stores references and performs no lookups of its own.
     */
    private AccountDetailsBinding(@NonNull ConstraintLayout rootView, Button addressEditBtn, TextView addressTextView, Button emailEditBtn, TextView emailTextView, Button nameEditBtn, TextView nameTextView, ConstraintLayout nectarIdLayout, TextView nectarIdTextView, Button phoneEditBtn, TextView phoneTextView) {
    this.rootView = rootView;
        this.addressEditBtn = addressEditBtn;
        this.addressTextView = addressTextView;
        this.emailEditBtn = emailEditBtn;
        this.emailTextView = emailTextView;
        this.nameEditBtn = nameEditBtn;
        this.nameTextView = nameTextView;
        this.nectarIdLayout = nectarIdLayout;
        this.nectarIdTextView = nectarIdTextView;
        this.phoneEditBtn = phoneEditBtn;
        this.phoneTextView = phoneTextView;
    }

      /**
       * Returns the ConstraintLayout given to bind, which is the view a host attaches or uses as
       * its content.
       */
      @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

/**
 * The view must be the root of the account-details layout and must be a ConstraintLayout, or the
 * cast at construction throws ClassCastException. ViewBindings.findChildViewById returns null when
 * no descendant has the ID. Because of the nesting, a later view is looked up only after every
 * earlier one was found.
 */
public static AccountDetailsBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null and
        // control falls through to the throw, the message names exactly that view. For example, if
        // addressEditBtn is found but addressGroup is not, i is R.id.addressGroup and the message
        // ends with that ID's resource name.
        int i = R.id.addressEditBtn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.addressEditBtn);
        if (button != null) {
            i = R.id.addressGroup;
            // The group, layout and title views of each section are checked but not stored. The
            // binding fails if any of them is absent, even though callers never receive them.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addressGroup);
            if (linearLayout != null) {
                i = R.id.addressLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.addressLayout);
                if (constraintLayout != null) {
                    i = R.id.addressTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addressTextView);
                    if (textView != null) {
                        i = R.id.addressTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.addressTitle);
                        if (textView2 != null) {
                            i = R.id.emailEditBtn;
                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.emailEditBtn);
                            if (button2 != null) {
                                i = R.id.emailGroup;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emailGroup);
                                if (linearLayout2 != null) {
                                    i = R.id.emailLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emailLayout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.emailTextView;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.emailTextView);
                                        if (textView3 != null) {
                                            i = R.id.emailTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.emailTitle);
                                            if (textView4 != null) {
                                                // Sections are checked in the order address, email,
                                                // name, ID, then phone, and that order decides which
                                                // view is reported. If both nameTitle and phoneTitle
                                                // were absent, only nameTitle would appear in the
                                                // message.
                                                i = R.id.nameEditBtn;
                                                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.nameEditBtn);
                                                if (button3 != null) {
                                                    i = R.id.nameGroup;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nameGroup);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.nameLayout;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nameLayout);
                                                        if (constraintLayout3 != null) {
                                                            i = R.id.nameTextView;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.nameTextView);
                                                            if (textView5 != null) {
                                                                i = R.id.nameTitle;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.nameTitle);
                                                                if (textView6 != null) {
                                                                    // The ID section has no group or edit button, so it
                                                                    // needs only three lookups: its layout, its text and
                                                                    // its title.
                                                                    i = R.id.nectarIdLayout;
                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nectarIdLayout);
                                                                    if (constraintLayout4 != null) {
                                                                        i = R.id.nectarIdTextView;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.nectarIdTextView);
                                                                        if (textView7 != null) {
                                                                            i = R.id.nectarIdTitle;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.nectarIdTitle);
                                                                            if (textView8 != null) {
                                                                                i = R.id.phoneEditBtn;
                                                                                Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.phoneEditBtn);
                                                                                if (button4 != null) {
                                                                                    i = R.id.phoneGroup;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.phoneGroup);
                                                                                    if (linearLayout4 != null) {
                                                                                        i = R.id.phoneLayout;
                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phoneLayout);
                                                                                        if (constraintLayout5 != null) {
                                                                                            i = R.id.phoneTextView;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.phoneTextView);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.phoneTitle;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.phoneTitle);
                                                                                                if (textView10 != null) {
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                    // Arguments must follow the constructor's order. For
                                                                                                    // example, textView is the address text and
                                                                                                    // textView3 the email text, so swapping two
                                                                                                    // same-typed arguments would still compile but would
                                                                                                    // bind the wrong views.
                                                                                                    return new AccountDetailsBinding((ConstraintLayout) view, button, textView, button2, textView3, button3, textView5, constraintLayout4, textView7, button4, textView9);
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
        // Every failed lookup ends here. getResourceName turns the numeric ID into its
        // package:type/entry name and throws Resources.NotFoundException if the ID is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
