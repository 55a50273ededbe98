/*
 * Binds an already-inflated support layout whose root is a ConstraintLayout, and requires four
 * descendants: two TextViews, a Button and a CardView. The static bind method checks them in order
 * and throws naming the first missing ID. Otherwise it builds the binding from the root and the
 * found views.
 */
package com.minenex.client.binding2;

import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


    /**
     * Declared as plain View, so callers must cast to TextView or Button for type-specific calls.
     */
    public final View details;
    public final View supportBtn;

    public final View title;

    /**
     * Public, and unlike bind it performs no null or type checks on its arguments.
     */
    public SupportBinding(@NonNull ConstraintLayout rootView, View view, View view2, ViewGroup viewGroup, View view3) {
    this.rootView = rootView;
        this.details = view;
        this.supportBtn = view2;
        this.title = view3;
    }

      @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

public static SupportBinding bind(View view) {
        int i = R.id.details;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.details);
        if (textView != null) {
            i = R.id.supportBtn;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.supportBtn);
            if (button != null) {
                i = R.id.supportCard;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.supportCard);
                if (cardView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        // The root view must be a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new SupportBinding((ConstraintLayout) view, textView, button, cardView, textView2);
                    }
                }
            }
        }
        // Example: if supportCard is absent, i is R.id.supportCard and the message gives that ID's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
