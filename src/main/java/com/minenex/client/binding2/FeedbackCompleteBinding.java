/*
 * Binds the feedback-complete screen's views either from a freshly inflated layout or from an
 * existing root, and the two paths expect different children. inflate builds
 * fragment_feedback_complete and needs buttonDock and doneButton under a FrameLayout root. bind
 * needs a subtitle, a support pod and takeMeToFeedbackBtn under a ConstraintLayout root. The root
 * is held as a ViewGroup so that either root type fits.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

public final class FeedbackCompleteBinding implements androidx.viewbinding.ViewBinding {
    private final ViewGroup rootView;

    /**
     * From inflate, this is the button at R.id.doneButton; from bind, it is the button at
     * R.id.takeMeToFeedbackBtn.
     */
    public final Button doneButton;

    /**
     * From inflate, this is the root FrameLayout itself; from bind, it is a nested SupportBinding
     * for the support pod.
     */
    public final Object supportPod;

    private FeedbackCompleteBinding(FrameLayout rootView, Button doneButton,
            FrameLayout supportPod) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.supportPod = supportPod;
    }

    // Used by bind: the fields hold the support pod binding and the feedback button.
    private FeedbackCompleteBinding(ConstraintLayout rootView, SupportBinding supportPod, Button doneButton) {
        this.rootView = rootView;
        this.supportPod = supportPod;
        this.doneButton = doneButton;
    }

    /**
     * The FrameLayout from inflate, or the ConstraintLayout from bind.
     */
    public final ViewGroup getRoot() {
        return rootView;
    }

    public static FeedbackCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the call returns the layout's own root instead of parent and
        // leaves adding it to parent to the caller, while parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_feedback_complete, parent, false);
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.buttonDock;
            LinearLayout buttonDock = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (buttonDock == null) {
                break missingId;
            }

            id = R.id.doneButton;
            Button doneButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (doneButton == null) {
                break missingId;
            }

            // The cast follows both lookups, so a root of another type with both children present
            // throws ClassCastException rather than the missing-view error.
            FrameLayout layout = (FrameLayout) root;
            return new FeedbackCompleteBinding(layout, doneButton, layout);
        }
        // Example: if buttonDock is found but doneButton is not, id holds R.id.doneButton and the
        // message names that entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FeedbackCompleteBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.supportPod;
            View supportPod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (supportPod == null) {
                break missingId;
            }
            SupportBinding binding_supportPod = SupportBinding.bind(supportPod);

            id = R.id.takeMeToFeedbackBtn;
            Button takeMeToFeedbackBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (takeMeToFeedbackBtn == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a non-ConstraintLayout root
            // throws ClassCastException instead of the missing-view error.
            return new FeedbackCompleteBinding((ConstraintLayout) rootView, binding_supportPod, takeMeToFeedbackBtn
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
