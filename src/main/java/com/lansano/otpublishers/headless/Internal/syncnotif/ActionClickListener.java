/*
 * Routes a click to one of eleven branches picked by the integer kind fixed at construction,
 * casting the captured target and arg to the types that branch expects. A kind paired with the
 * wrong target or arg types fails with ClassCastException only when the view is clicked, not when
 * the listener is built. Kinds 3 and 5 to 8 forward both objects to static lambda helpers on the
 * owning screen or view holder, while the others act on the objects directly. Kind 0 shares the
 * a_4 flag with SyncStatusRunnable, which reads it later.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.minenex.client.Ya.SuccessSnackBar;
import com.minenex.client.holder2.PromoViewHolder;
import com.minenex.client.offers2.Offer;
import com.minenex.client.offers2.PromoOffer;
import com.minenex.client.offers3.OfferSectionAdapter;
import com.minenex.client.overview.BadgeAdapter;
import com.minenex.client.display.DisplayBadge;
import com.minenex.client.prices.NectarPricesAdapter;
import com.minenex.client.offers4.PriceSection;
import com.minenex.client.receipt.ReceiptLine;
import com.minenex.client.reward.VoucherCode;
import com.minenex.client.transaction.list.DigitalReceiptsAdapter;
import com.lansano.otpublishers.headless.UI.adapter.M;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback01Fragment;
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity;

// Shared click listener; kind selects which handler runs with the captured target and argument.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen once and never changed, so one instance always runs the same branch; any value
     * outside 0 to 9, including negatives, lands in the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0: {
                d owner = (d) target;
                Snackbar snackbar = (Snackbar) arg;
                snackbar.p();
                // After this case the flag is true whatever it was before, since the guard only
                // skips a write that changes nothing; SyncStatusRunnable checks this flag before
                // calling y() on its snackbar.
                if (!owner.a_4) {
                    owner.a_4 = true;
                }
                return;
            }
            case 1: {
                M.a holder = (M.a) target;
                com.lansano.otpublishers.headless.UI.DataModels.i item = (com.lansano.otpublishers.headless.UI.DataModels.i) arg;
                // Only the item's a field is handed to the holder's z callback, not the item
                // itself.
                holder.z.invoke(item.a);
                return;
            }
            case 2: {
                com.lansano.otpublishers.headless.UI.fragment.o fragment = (com.lansano.otpublishers.headless.UI.fragment.o) target;
                String id = (String) arg;
                // y0.isChecked() is read again for o0, so if p0 changes y0 the second call sees
                // the new state, not the one p0 received.
                fragment.p0(id, fragment.y0.isChecked(), fragment.y0);
                fragment.o0(id, fragment.y0.isChecked());
                return;
            }
            case 3:
                AccessibilityFeedback01Fragment.onDoingSelected$lambda$0((AccessibilityFeedback01Fragment) target, (NectarSettingItem) arg);
                return;
            case 4: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) target;
                BaseTransientBottomBar customSnackbar = (SuccessSnackBar) arg;
                // The callback runs before p() is called on the bar, so it still sees the bar in
                // its state at the moment of the click.
                onClick.invoke();
                customSnackbar.p();
                return;
            }
            case 5:
                BadgeAdapter.NoProgressViewHolder.bind$lambda$8((BadgeAdapter.NoProgressViewHolder) target, (DisplayBadge) arg);
                return;
            case 6:
                OfferSectionAdapter.FoodOfferViewHolder.bindFoodImage$lambda$2((OfferSectionAdapter.FoodOfferViewHolder) target, (Offer) arg);
                return;
            case 7:
                PromoViewHolder.bindPromoCta$lambda$2((PromoViewHolder) target, (PromoOffer) arg);
                return;
            case 8:
                RedeemZeroPointsActivity.displayVouchers$lambda$2$lambda$0((RedeemZeroPointsActivity) target, (VoucherCode) arg);
                return;
            case 9: {
                DigitalReceiptsAdapter adapter = (DigitalReceiptsAdapter) target;
                ReceiptLine.BarcodeRow row = (ReceiptLine.BarcodeRow) arg;
                // The adapter's callback gets the row's barcode, title and description as three
                // separate values in that order, not the row object.
                DigitalReceiptsAdapter.getOnItemClick(adapter).invoke(row.getBarcode(), row.getTitle(), row.getDescription());
                return;
            }
            // Catches every kind not matched above, so a new kind added to the switch must come
            // before this branch.
            default: {
                NectarPricesAdapter adapter = (NectarPricesAdapter) target;
                PriceSection.NotAvailable data = (PriceSection.NotAvailable) arg;
                // Only the section's id reaches the listener, not the rest of the section.
                adapter.getListener().onItemClick(data.getId());
                return;
            }
        }
    }
}
