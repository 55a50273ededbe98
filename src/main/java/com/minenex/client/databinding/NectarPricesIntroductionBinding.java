/*
 * Binds the introduction sheet: bind checks that six views exist under the root, then builds the
 * binding and turns the header and the three row views into bindings of their own. Each row goes
 * through NectarPricesIntroductionElementView.bind on its own view, so the identical child ids
 * inside the three rows stay separate. There is no inflate method, so the caller inflates the
 * sheet layout and passes its root here.
 */
package com.minenex.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * The Your Nectar Prices introduction sheet (layout bottom_sheet_np_introduction): close button,
 * header, three rows and the confirm button.
 */
public final class NectarPricesIntroductionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton closeButton;

  public final NpIntroductionHeaderBinding header;

  public final NectarPricesIntroductionElementView element1;

  public final NectarPricesIntroductionElementView element2;

  public final NectarPricesIntroductionElementView element3;

  public final Button confirmButton;

  private NectarPricesIntroductionBinding(LinearLayout rootView, ImageButton closeButton,
      NpIntroductionHeaderBinding header, NectarPricesIntroductionElementView element1,
      NectarPricesIntroductionElementView element2, NectarPricesIntroductionElementView element3,
      Button confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.element1 = element1;
    this.element2 = element2;
    this.element3 = element3;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NectarPricesIntroductionBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id left on
    // the view that was missing.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.element1;
      View element1 = ViewBindings.findChildViewById(rootView, id);
      if (element1 == null) {
        break missingId;
      }
      id = R.id.element2;
      View element2 = ViewBindings.findChildViewById(rootView, id);
      if (element2 == null) {
        break missingId;
      }
      id = R.id.element3;
      View element3 = ViewBindings.findChildViewById(rootView, id);
      if (element3 == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The nested binds run only after all six lookups succeed, in the order header, element1,
      // element2, element3; a view missing inside one of them throws from that binding with its
      // own id, not from this method. The header root must be a FrameLayout and each row root a
      // LinearLayout, since those binds cast them.
      return new NectarPricesIntroductionBinding((LinearLayout) rootView, closeButton,
          NpIntroductionHeaderBinding.bind(header), NectarPricesIntroductionElementView.bind(element1),
          NectarPricesIntroductionElementView.bind(element2), NectarPricesIntroductionElementView.bind(element3),
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
