/*
 * Holds typed references to the views of the voucher confirmation layout, so callers read fields
 * instead of looking views up by id. A binding comes from inflate, which builds
 * fragment_voucher_confirm and then binds it, or from bind, which takes a root that already
 * exists. bind checks each required child in a fixed order and throws at the first one that is
 * missing, so an instance only exists when all its fields are non-null. The included app bar is
 * held as its own LayoutAppBarBinding, not as a plain view.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;
import alnolia.client.minenex.com.personalisedredemption.R;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget.ParagraphsLayout;
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget.VoucherTypeView;

public final class FragmentVoucherConfirmBinding {
    /**
     * Kept private; callers reach the layout root through getRoot, which returns this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final LinearLayoutCompat balanceContainer;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressButton ctaButton;

    @NonNull
    public final View divider;

    @NonNull
    public final VoucherTypeView golOption;

    /**
     * A constraint helper used for positioning, yet bound like any other view, so removing it from
     * the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final VoucherTypeView inStoreOption;

    /**
     * A nested binding for the included app bar, not a raw view; the app bar's own children are
     * reached through it.
     */
    @NonNull
    public final LayoutAppBarBinding includedAppBarLayout;

    @NonNull
    public final TextView normalValue;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final ParagraphsLayout paragraphsList;

    @NonNull
    public final TextView pointsValue;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView spendingTitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout voucher;

    @NonNull
    public final TextView voucherValue;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentVoucherConfirmBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull TextView balance, @NonNull LinearLayoutCompat balanceContainer,
                                          @NonNull TextView balanceLabel, @NonNull ConstraintLayout contentLayout,
                                          @NonNull ProgressButton ctaButton, @NonNull View divider,
                                          @NonNull VoucherTypeView golOption, @NonNull Guideline guideline,
                                          @NonNull VoucherTypeView inStoreOption,
                                          @NonNull LayoutAppBarBinding includedAppBarLayout,
                                          @NonNull TextView normalValue, @NonNull TextView pageTitle,
                                          @NonNull ParagraphsLayout paragraphsList, @NonNull TextView pointsValue,
                                          @NonNull ProgressBar progressBar, @NonNull TextView spendingTitle,
                                          @NonNull TextView subtitle, @NonNull ConstraintLayout voucher,
                                          @NonNull TextView voucherValue) {
        this.rootView = rootView;
        this.balance = balance;
        this.balanceContainer = balanceContainer;
        this.balanceLabel = balanceLabel;
        this.contentLayout = contentLayout;
        this.ctaButton = ctaButton;
        this.divider = divider;
        this.golOption = golOption;
        this.guideline = guideline;
        this.inStoreOption = inStoreOption;
        this.includedAppBarLayout = includedAppBarLayout;
        this.normalValue = normalValue;
        this.pageTitle = pageTitle;
        this.paragraphsList = paragraphsList;
        this.pointsValue = pointsValue;
        this.progressBar = progressBar;
        this.spendingTitle = spendingTitle;
        this.subtitle = subtitle;
        this.voucher = voucher;
        this.voucherValue = voucherValue;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent, so the root gets no layout parameters
     * from a container and is attached nowhere.
     */
    @NonNull
    public static FragmentVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * then called on it.
     */
    @NonNull
    public static FragmentVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can still build layout
        // parameters that suit the parent while returning the layout's own root rather than the
        // parent; bind needs that root, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_voucher_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a view is missing the exception is thrown while
        // the root is already in the parent.
        return bind(root);
    }

    /**
     * Requires rootView to be the CoordinatorLayout at the top of this layout, since the
     * constructor call casts it; any other root type fails with ClassCastException.
     */
    @NonNull
    public static FragmentVoucherConfirmBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // findChildViewById searches only below rootView, never rootView itself, and returns
            // null when no descendant has the id; if two children's subtrees carry the same id,
            // the first child searched wins. id is set before each lookup so that after a break it
            // still names the view that failed: if every view before ctaButton is found but
            // ctaButton is not, id holds R.id.ctaButton and the message ends in id/ctaButton.
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balanceContainer;
            LinearLayoutCompat balanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (balanceContainer == null) {
                break missingId;
            }

            id = R.id.balanceLabel;
            TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ctaButton;
            ProgressButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.golOption;
            VoucherTypeView golOption = ViewBindings.findChildViewById(rootView, id);
            if (golOption == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.inStoreOption;
            VoucherTypeView inStoreOption = ViewBindings.findChildViewById(rootView, id);
            if (inStoreOption == null) {
                break missingId;
            }

            id = R.id.includedAppBarLayout;
            // The include is first found as a plain View so that it can be passed to its own
            // binding class.
            View includedAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedAppBarLayout == null) {
                break missingId;
            }
            // Only the wrapper is passed to the constructor, so callers never see the raw include
            // view.
            LayoutAppBarBinding binding_includedAppBarLayout = LayoutAppBarBinding.bind(includedAppBarLayout);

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

            id = R.id.paragraphsList;
            ParagraphsLayout paragraphsList = ViewBindings.findChildViewById(rootView, id);
            if (paragraphsList == null) {
                break missingId;
            }

            id = R.id.pointsValue;
            TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
            if (pointsValue == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spendingTitle;
            TextView spendingTitle = ViewBindings.findChildViewById(rootView, id);
            if (spendingTitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.voucher;
            ConstraintLayout voucher = ViewBindings.findChildViewById(rootView, id);
            if (voucher == null) {
                break missingId;
            }

            id = R.id.voucherValue;
            TextView voucherValue = ViewBindings.findChildViewById(rootView, id);
            if (voucherValue == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so no constructor argument is null.
            return new FragmentVoucherConfirmBinding((CoordinatorLayout) rootView, balance,
                    balanceContainer, balanceLabel, contentLayout, ctaButton, divider, golOption,
                    guideline, inStoreOption, binding_includedAppBarLayout, normalValue, pageTitle,
                    paragraphsList, pointsValue, progressBar, spendingTitle, subtitle, voucher,
                    voucherValue);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // gives it in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, which keeps its non-null return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
