/*
 * Binds the voucher value screen, which is an app bar include, a progress bar and a RecyclerView
 * under a CoordinatorLayout root. inflate builds fragment_voucher_value and passes the root to
 * bind, and bind checks the three children in order and throws at the first missing one. The app
 * bar is wrapped in its own LayoutAppBarBinding, so callers reach its views through that object.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class FragmentVoucherValueBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding, not a view; it is created during bind as soon as the include is found.
     */
    @NonNull
    public final LayoutAppBarBinding includedAppBarLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentVoucherValueBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull LayoutAppBarBinding includedAppBarLayout,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includedAppBarLayout = includedAppBarLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoucherValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full form with no parent, which never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on null.
     */
    @NonNull
    public static FragmentVoucherValueBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, while
        // parent still guides layout parameters.
        View root = inflater.inflate(R.layout.fragment_voucher_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoucherValueBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.includedAppBarLayout;
            // Only rootView's descendants are searched. id is assigned before each lookup, so if
            // recyclerView alone is missing the message ends in id/recyclerView.
            View includedAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedAppBarLayout == null) {
                break missingId;
            }
            LayoutAppBarBinding binding_includedAppBarLayout = LayoutAppBarBinding.bind(includedAppBarLayout);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the root to be a CoordinatorLayout and throws ClassCastException
            // otherwise.
            return new FragmentVoucherValueBinding((CoordinatorLayout) rootView,
                    binding_includedAppBarLayout, progressBar, recyclerView);
        }
        // Reached only by a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
