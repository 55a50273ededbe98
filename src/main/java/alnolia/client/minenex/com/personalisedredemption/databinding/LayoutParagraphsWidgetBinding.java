/*
 * Binds the layout_paragraphs_widget layout, whose views are inflated straight into a
 * caller-supplied parent, which then acts as the binding's root. The only required child is the
 * RecyclerView paragraphsRecyclerView. bind finds that child by id or throws a
 * NullPointerException naming it.
 */
package alnolia.client.minenex.com.personalisedredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.personalisedredemption.R;

public final class LayoutParagraphsWidgetBinding {
  /**
   * After inflate, this holds the parent passed in, not a view created from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView paragraphsRecyclerView;

  private LayoutParagraphsWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView paragraphsRecyclerView) {
    this.rootView = rootView;
    this.paragraphsRecyclerView = paragraphsRecyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParagraphsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to parent, which is
    // why no attachToParent flag is offered.
    inflater.inflate(R.layout.layout_paragraphs_widget, parent);
    // bind is given parent rather than the return value, so the RecyclerView lookup searches
    // inside the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutParagraphsWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.paragraphsRecyclerView;
      // When bind is called directly, rootView must be the container that already holds the
      // layout's views, or this lookup returns null and the error path runs.
      RecyclerView paragraphsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paragraphsRecyclerView == null) {
        break missingId;
      }

      return new LayoutParagraphsWidgetBinding(rootView, paragraphsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
