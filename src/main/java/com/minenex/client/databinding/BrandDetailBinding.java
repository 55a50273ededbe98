/*
 * Wraps two different layouts behind one ViewBinding type. inflate builds the brand detail layout,
 * whose root is a ConstraintLayout, and binds three nested offer sections inside it. bind wraps an
 * already-inflated tree whose root is a LinearLayout. Both factories look up each required child
 * by id in a fixed order inside a labeled block, and the first null result breaks out to one
 * shared error path. The public fields are typed as View or Object, so callers must cast them to
 * whatever the chosen factory stored.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Serves two layouts: the brand detail layout (via {@link #inflate}) and a linear no-offer
 * layout (via {@link #bind}); the fields hold different views depending on which one built it.
 */
public final class BrandDetailBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so it can hold either a LinearLayout or a ConstraintLayout root. getRoot
   * returns it unchanged.
   */
  private final ViewGroup rootView;

  public final View contentView;

  public final View goBackBtn;

  /**
   * Holds a Button when built by bind, or the collection-layout OfferSectionBinding when built by
   * inflate, which is why it is typed as Object.
   */
  public final Object golCta;

  public final Object noOfferSubText;

  public final Object title;

  /**
   * Used only by inflate. The two image views go into contentView and goBackBtn, and the three
   * offer sections go into golCta, noOfferSubText and title, in parameter order.
   */
  private BrandDetailBinding(ConstraintLayout rootView, ImageView brandImg,
      OfferSectionBinding collectionLayout, ImageView logoView, OfferSectionBinding redeemLayout,
      OfferSectionBinding shopOnlineLayout) {
    this.rootView = rootView;
    this.contentView = brandImg;
    this.golCta = collectionLayout;
    this.goBackBtn = logoView;
    this.noOfferSubText = redeemLayout;
    this.title = shopOnlineLayout;
  }

  private BrandDetailBinding(LinearLayout rootView, NestedScrollView contentView, Button goBackBtn,
      Button golCta, TextView noOfferSubText, TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.goBackBtn = goBackBtn;
    this.golCta = golCta;
    this.noOfferSubText = noOfferSubText;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Casts the shared root, so it only succeeds on a binding made by bind. On one made by inflate
   * it throws ClassCastException.
   */
  public LinearLayout getRootLinearLayout() {
    return (LinearLayout) rootView;
  }

  /**
   * The counterpart of getRootLinearLayout: valid only for a binding made by inflate, whose root
   * is a ConstraintLayout.
   */
  public ConstraintLayout getRootConstraintLayout() {
    return (ConstraintLayout) rootView;
  }

  public static BrandDetailBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was missing.
    missingId: {
      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.golCta;
      Button golCta = ViewBindings.findChildViewById(rootView, id);
      if (golCta == null) {
        break missingId;
      }

      id = R.id.noOfferSubText;
      TextView noOfferSubText = ViewBindings.findChildViewById(rootView, id);
      if (noOfferSubText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all five views are found. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new BrandDetailBinding((LinearLayout) rootView, contentView, goBackBtn, golCta,
          noOfferSubText, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing title yields a message ending in id/title under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BrandDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add the
    // returned view itself.
    View root = inflater.inflate(R.layout.fragment_brand_detail, parent, false);
    int id;
    missingId: {
      id = R.id.brandImg;
      ImageView brandImg = ViewBindings.findChildViewById(root, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      View collectionLayout = ViewBindings.findChildViewById(root, id);
      if (collectionLayout == null) {
        break missingId;
      }
      // The nested section is bound as soon as it is found. A view missing inside it therefore
      // throws from OfferSectionBinding.bind, naming that inner id, before logoView and the later
      // outer views are checked.
      OfferSectionBinding binding_collectionLayout = OfferSectionBinding.bind(collectionLayout);

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(root, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.redeemLayout;
      View redeemLayout = ViewBindings.findChildViewById(root, id);
      if (redeemLayout == null) {
        break missingId;
      }
      OfferSectionBinding binding_redeemLayout = OfferSectionBinding.bind(redeemLayout);

      id = R.id.shopOnlineLayout;
      View shopOnlineLayout = ViewBindings.findChildViewById(root, id);
      if (shopOnlineLayout == null) {
        break missingId;
      }
      OfferSectionBinding binding_shopOnlineLayout = OfferSectionBinding.bind(shopOnlineLayout);

      return new BrandDetailBinding((ConstraintLayout) root, brandImg, binding_collectionLayout,
          logoView, binding_redeemLayout, binding_shopOnlineLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
