/*
 * Wraps one of three inflated layouts in a single binding type whose public fields are loosely
 * typed, so each field holds a different widget depending on which factory built it. bind finds
 * views inside an existing root, inflate builds the registration layout with no parent, and
 * inflateWithParent builds the saved offers layout against a parent. Each factory looks up its
 * views one at a time and keeps the current ID in a local, so a failed lookup can name it. It
 * reaches a private constructor only once every view is found, so callers must know which factory
 * produced the object before casting fields or calling a typed root getter.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.loyalty.android.nectar.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.minenex.client.offers.NoOfferBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once by whichever constructor runs, and their declared types are wide enough for
 * all three. For example, errorStateBinding is a CodeEntryBinding after bind, a Button after
 * inflate and the root CoordinatorLayout itself after inflateWithParent.
 */
public final class ActivityBinding implements ViewBinding {
  private final ViewGroup rootView;

  /**
   * A TextView after bind, a FrameLayout after inflate and an AppBarLayout after
   * inflateWithParent.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final Object errorStateBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * An ImageView after bind, a ProgressBar after inflate and a NoOfferBinding after
   * inflateWithParent, so callers cast according to the factory used.
   */
  @NonNull
  public final Object extraBinding;

  /**
   * A Group after bind and a Toolbar after the other two factories.
   */
  @NonNull
  public final View toolbar;

  /**
   * A RecyclerView after bind and inflateWithParent, but the toolbarContainer ConstraintLayout
   * after inflate.
   */
  @NonNull
  public final ViewGroup recyclerView;

  /**
   * Called only from bind; its parameter order differs from the other two constructors, so each
   * call must match its own constructor by position.
   */
  private ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull CodeEntryBinding errorStateBinding,
      @NonNull ImageView extraBinding, @NonNull Group toolbar, @NonNull TextView headerView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.errorStateBinding = errorStateBinding;
    this.extraBinding = extraBinding;
    this.toolbar = toolbar;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  private ActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerView,
      @NonNull Button errorStateBinding, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ProgressBar extraBinding, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.errorStateBinding = errorStateBinding;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.extraBinding = extraBinding;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  private ActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout headerView,
      @NonNull CoordinatorLayout errorStateBinding,
      @NonNull com.minenex.client.offers.NoOfferBinding extraBinding,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.errorStateBinding = errorStateBinding;
    this.extraBinding = extraBinding;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.progressText = progressText;
  }

  /**
   * Returns the root as a ViewGroup whichever factory built it: a ConstraintLayout, LinearLayout
   * or CoordinatorLayout respectively.
   */
  @NonNull
  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Only succeeds for a binding from inflate, whose root is a LinearLayout; the other two roots
   * fail the cast with ClassCastException.
   */
  @NonNull
  public LinearLayout getLinearRoot() {
    return (LinearLayout) rootView;
  }

  /**
   * Only succeeds for a binding from inflateWithParent; the ConstraintLayout and LinearLayout
   * roots fail the cast with ClassCastException.
   */
  @NonNull
  public CoordinatorLayout getCoordinatorRoot() {
    return (CoordinatorLayout) rootView;
  }

  /**
   * Binds to a view already in a hierarchy instead of inflating one. The root must be a
   * ConstraintLayout holding every ID looked up below, including the three children of the error
   * state view.
   */
  @NonNull
  public static ActivityBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id. Breaking out of this block skips the return and lands
    // on the throw below, which turns that int into a full resource name such as package:id/name
    // for the message.
    missingId: {
      id = R.id.linkedAccountProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.linkedPartnerDetailTv;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.linkedPartnerErrorState;
      View errorStateBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorStateBinding == null) {
        break missingId;
      }

      // Missing views inside the error state are reported against the error state view.
      int errorId;
      // The error state's children are searched within errorStateBinding, not rootView, and a miss
      // here breaks to the inner throw with errorId naming the child. A break to missingId from
      // inside this block still leaves both blocks and reports id.
      missingErrorId: {
        errorId = R.id.linkedPartnerErrorImage;
        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(errorStateBinding, errorId);
        if (errorImage == null) {
          break missingErrorId;
        }

        errorId = R.id.linkedPartnerErrorImageShadow;
        ImageView errorImageShadow =
            (ImageView) ViewBindings.findChildViewById(errorStateBinding, errorId);
        if (errorImageShadow == null) {
          break missingErrorId;
        }

        // The cast comes after both image lookups, so an error view of another type fails with
        // ClassCastException only once both images are found; the same layout is passed twice to
        // CodeEntryBinding.
        ConstraintLayout errorLayout = (ConstraintLayout) errorStateBinding;
        errorId = R.id.linkedPartnerErrorTv;
        TextView errorText = (TextView) ViewBindings.findChildViewById(errorStateBinding, errorId);
        if (errorText == null) {
          break missingErrorId;
        }
        CodeEntryBinding bindingErrorStateBinding = new CodeEntryBinding(errorLayout, errorImage,
            errorImageShadow, errorLayout, errorText);

        // The remaining root lookups sit inside the inner block because the final return needs
        // bindingErrorStateBinding in scope.
        id = R.id.linkedPartnerInfo;
        ImageView extraBinding = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (extraBinding == null) {
          break missingId;
        }

        id = R.id.linkedPartnerInfoGroup;
        Group toolbar = (Group) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.linkedPartnerInfoMessage;
        TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
          break missingId;
        }

        id = R.id.linkedPartnersRv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        return new ActivityBinding((ConstraintLayout) rootView, progressBar, progressText,
            bindingErrorStateBinding, extraBinding, toolbar, headerView, recyclerView);
      }
      // Reached only through break missingErrorId, with errorId holding the error state child that
      // was not found.
      String missingErrorId = errorStateBinding.getResources().getResourceName(errorId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingErrorId));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates activity_registration with a null parent and attachToRoot false, so the root gets no
   * layout params from a container and the caller must add getRoot() itself; the root must be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_registration, null, false);
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout headerView = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button errorStateBinding = (Button) ViewBindings.findChildViewById(root, id);
      if (errorStateBinding == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressText = (TextView) ViewBindings.findChildViewById(root, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.regProgressBar;
      ProgressBar extraBinding = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (extraBinding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout recyclerView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // By position, fragment_container becomes headerView, helpButton errorStateBinding,
      // regProgressBar extraBinding and toolbarContainer recyclerView.
      return new ActivityBinding((LinearLayout) root, headerView, errorStateBinding, progressBar,
          progressText, extraBinding, toolbar, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_saved_offers using parent only to build layout params; with attachToRoot
   * false, the view is not added to parent.
   */
  @NonNull
  public static ActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_saved_offers, parent, false);
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout headerView = (AppBarLayout) ViewBindings.findChildViewById(root, id);
      if (headerView == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; it is passed both as the root and as
      // errorStateBinding.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;

      id = R.id.noReadyToUseOffers;
      View errorStateBinding = ViewBindings.findChildViewById(root, id);
      if (errorStateBinding == null) {
        break missingId;
      }
      // Only the presence of noReadyToUseOffers is checked here; its contents are bound by
      // NoOfferBinding.bind.
      NoOfferBinding bindingErrorStateBinding = NoOfferBinding.bind(errorStateBinding);

      // From here on, local names do not match the fields they fill. By position,
      // offersRecycleView goes to recyclerView, progressBar to progressBar, toolbar to toolbar and
      // toolbarTitle to progressText.
      id = R.id.offersRecycleView;
      RecyclerView extraBinding = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (extraBinding == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar recyclerView = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar progressBar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbar = (TextView) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBinding(coordinatorLayout, headerView, coordinatorLayout,
          bindingErrorStateBinding, extraBinding, recyclerView, progressBar, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
