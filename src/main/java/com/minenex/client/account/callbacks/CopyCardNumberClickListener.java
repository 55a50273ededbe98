/*
 * Puts a customer's card number on the system clipboard when clicked and confirms with a short
 * toast. It reads the collector id from the Customer given at construction. It writes through the
 * clipboard manager held by the AccountContactUsFragment, which must already be set.
 */
package com.minenex.client.account.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ga.loyalty.android.nectar.activities.R;
import com.minenex.client.model.Customer;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactUsFragment;

public final class CopyCardNumberClickListener implements View.OnClickListener {
    public final AccountContactUsFragment contactUsFragment;
    public final Customer customer;

    public CopyCardNumberClickListener(AccountContactUsFragment accountContactUsFragment, Customer customer) {
        this.contactUsFragment = accountContactUsFragment;
        this.customer = customer;
    }

    @Override
    public final void onClick(View view) {
        AccountContactUsFragment fragment = this.contactUsFragment;
        // Both captured values are null-checked first, so a missing fragment or customer throws
        // before anything is copied.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Customer customer = this.customer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "$customer");
        String collectorId = customer.getCollectorId();
        // The clip text is the fixed prefix followed by the collector id, not the bare id.
        ClipData clipData = ClipData.newPlainText("Rewards card number", "98263000".concat(collectorId));
        ClipboardManager clipboardManager = fragment.clipboardManager;
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            FragmentActivity activity = fragment.getActivity();
            // With no activity the toast is skipped, but the clip has already been set by then.
            if (activity != null) {
                Toast.makeText(activity, fragment.getString(R.string.registration_clip_toast), Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // Reached only when clipboardManager is null; the call throws, so nothing is copied.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
        throw null;
    }
}
