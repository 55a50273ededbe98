/*
 * Opens the help chat when clicked, passing the customer's first name, surname and email to the
 * Navigator held by the AccountContactUsFragment given at construction.
 */
package com.minenex.client.account.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minenex.client.model.Customer;
import com.minenex.client.navigation.Navigator;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactUsFragment;

public final class ScreenNavigationClickListener implements View.OnClickListener {
    public final AccountContactUsFragment contactUsFragment;
    public final Customer customer;

    public ScreenNavigationClickListener(AccountContactUsFragment accountContactUsFragment, Customer customer) {
        this.contactUsFragment = accountContactUsFragment;
        this.customer = customer;
    }

    @Override
    public final void onClick(View view) {
        AccountContactUsFragment fragment = this.contactUsFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Customer customer = this.customer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "$customer");
        // Both captured values are null-checked first, so a null fragment or customer throws
        // before any navigation.
        Navigator navigator = fragment.navigator;
        if (navigator != null) {
            // requireActivity throws if the fragment is detached, so a late click fails here.
            FragmentActivity activity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            navigator.openHelpChat(activity, customer.getFirstName(), customer.getSurname(), customer.getEmail());
            return;
        }
        // Reached only when navigator is null; the exception names screenNavigator, not the field
        // navigator.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenNavigator");
        throw null;
    }
}
