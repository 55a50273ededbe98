/*
 * Holds typed references to the views of the voucher-created layout, which has a close button, a
 * call-to-action button, an image section and two paragraph lists under their titles. inflate
 * builds fragment_voucher_created and hands the root to bind; bind can also take a root that
 * already exists. bind checks the children in field order and throws at the first missing one, so
 * an instance only exists with every field set. The image section is held as an
 * ItemHowToUseVoucherImageBinding, whose own bind also runs during this one.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget.ParagraphsLayout;

public final class FragmentVoucherCreatedBinding {
    /**
     * Private; getRoot returns this same root object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A constraint helper that positions other views; like every field it must be present in the
     * layout or bind throws.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline;

    /**
     * A nested binding for the included image layout; the image view itself is reached through its
     * imageView field.
     */
    @NonNull
    public final ItemHowToUseVoucherImageBinding imageLayout;

    @NonNull
    public final TextView normalValue;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView pointsValue;

    /**
     * productsList and spendingList share the ParagraphsLayout type but have different ids, so
     * each is looked up on its own.
     */
    @NonNull
    public final ParagraphsLayout productsList;

    @NonNull
    public final TextView productsTitle;

    @NonNull
    public final ParagraphsLayout spendingList;

    @NonNull
    public final TextView spendingTitle;

    @NonNull
    public final ConstraintLayout voucher;

    @NonNull
    public final TextView voucherDescription;

    @NonNull
    public final TextView voucherExpiry;

    @NonNull
    public final TextView voucherValue;

    /**
     * Private, so instances come only from bind after all eighteen lookups have succeeded.
     */
    private FragmentVoucherCreatedBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull Barrier barrier, @NonNull Button closeButton,
                                          @NonNull ConstraintLayout contentLayout,
                                          @NonNull Button ctaButton, @NonNull View divider,
                                          @NonNull Guideline guideline,
                                          @NonNull ItemHowToUseVoucherImageBinding imageLayout,
                                          @NonNull TextView normalValue, @NonNull TextView pageTitle,
                                          @NonNull TextView pointsValue,
                                          @NonNull ParagraphsLayout productsList,
                                          @NonNull TextView productsTitle,
                                          @NonNull ParagraphsLayout spendingList,
                                          @NonNull TextView spendingTitle,
                                          @NonNull ConstraintLayout voucher,
                                          @NonNull TextView voucherDescription,
                                          @NonNull TextView voucherExpiry,
                                          @NonNull TextView voucherValue) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.ctaButton = ctaButton;
        this.divider = divider;
        this.guideline = guideline;
        this.imageLayout = imageLayout;
        this.normalValue = normalValue;
        this.pageTitle = pageTitle;
        this.pointsValue = pointsValue;
        this.productsList = productsList;
        this.productsTitle = productsTitle;
        this.spendingList = spendingList;
        this.spendingTitle = spendingTitle;
        this.voucher = voucher;
        this.voucherDescription = voucherDescription;
        this.voucherExpiry = voucherExpiry;
        this.voucherValue = voucherValue;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root has no container layout parameters and is not
     * attached.
     */
    @NonNull
    public static FragmentVoucherCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it.
     */
    @NonNull
    public static FragmentVoucherCreatedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent, so the inflater returns the layout root
        // (which bind needs) rather than the parent, while still using the parent for layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_voucher_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after being attached, so a missing view throws even though the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's CoordinatorLayout root, since the constructor call casts it;
     * another root type fails with ClassCastException.
     */
    @NonNull
    public static FragmentVoucherCreatedBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // Each lookup searches only rootView's descendants and yields null when the id is
            // absent. id is set first so that a break leaves it naming the failed view; if barrier
            // and closeButton are found but contentLayout is not, id holds R.id.contentLayout and
            // the message ends in id/contentLayout.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ctaButton;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            // The include is found as a plain View, then wrapped by its own binding class.
            View imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }
            // ItemHowToUseVoucherImageBinding.bind, shown later in this document, throws by itself
            // if this view has no imageView child, and fails its cast if the view is not a
            // ConstraintLayout; such a failure escapes this method directly rather than through
            // the break below.
            ItemHowToUseVoucherImageBinding binding_imageLayout = ItemHowToUseVoucherImageBinding.bind(imageLayout);

            id = R.id.normalValue;
            TextView normalValue = ViewBindings.findChildViewById(rootView, id);
            if (normalValue == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.pointsValue;
            TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            id = R.id.productsList;
            ParagraphsLayout productsList = ViewBindings.findChildViewById(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.id.productsTitle;
            TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
            if (productsTitle == null) {
                break missingId;
            }

            id = R.id.spendingList;
            ParagraphsLayout spendingList = ViewBindings.findChildViewById(rootView, id);
            if (spendingList == null) {
                break missingId;
            }

            id = R.id.spendingTitle;
            TextView spendingTitle = ViewBindings.findChildViewById(rootView, id);
            if (spendingTitle == null) {
                break missingId;
            }

            id = R.id.voucher;
            ConstraintLayout voucher = ViewBindings.findChildViewById(rootView, id);
            if (voucher == null) {
                break missingId;
            }

            id = R.id.voucherDescription;
            TextView voucherDescription = ViewBindings.findChildViewById(rootView, id);
            if (voucherDescription == null) {
                break missingId;
            }

            id = R.id.voucherExpiry;
            TextView voucherExpiry = ViewBindings.findChildViewById(rootView, id);
            if (voucherExpiry == null) {
                break missingId;
            }

            id = R.id.voucherValue;
            TextView voucherValue = ViewBindings.findChildViewById(rootView, id);
            if (voucherValue == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the image section is passed as its
            // binding, not as the raw view.
            return new FragmentVoucherCreatedBinding((CoordinatorLayout) rootView, barrier,
                    closeButton, contentLayout, ctaButton, divider, guideline, binding_imageLayout,
                    normalValue, pageTitle, pointsValue, productsList, productsTitle, spendingList,
                    spendingTitle, voucher, voucherDescription, voucherExpiry, voucherValue);
        }
        // Only a break reaches here, with id holding the failed lookup; getResourceName gives its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
