/*
 * Wraps the item_padding_30 layout, which exposes no child views, so the binding holds only its
 * root View of any type.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class ItemPadding30Binding {
  @NonNull
  private final View rootView;

  private ItemPadding30Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadding30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadding30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, then added to parent only on request, which keeps the parent's
    // layout params without forcing attachment.
    View root = inflater.inflate(R.layout.item_padding_30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadding30Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast or child lookup is done, so any non-null view is accepted as the root.
    return new ItemPadding30Binding(rootView);
  }
}
