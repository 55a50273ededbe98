/*
 * Data binding for a layout whose CoordinatorLayout root hosts a fragment container, with no
 * variables or observed fields. Construction maps the views once, registers the binding on the
 * root and marks it dirty. invalidateAll marks it dirty and requests a rebind; executeBindings
 * only clears that flag, which hasPendingBindings reads.
 */
package com.minenex.client.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.ga.loyalty.android.nectar.activities.R;

public final class NavHostBinding extends CoordinatorBinding {
  /**
   * Maps the navHost id to slot 1 of the two-slot array that mapBindings fills.
   */
  private static final SparseIntArray navHostIds;

  static {
    navHostIds = new SparseIntArray();
    navHostIds.put(R.id.navHost, 1);
  }

  /**
   * A nonzero value means a change is pending. The constructor sets it to 1, and executeBindings() clears it.
   */
  private long dirtyFlags=-1L;

  public NavHostBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, navHostIds));
  }

  // Receives the mapped views so the binding lookup runs only once before the super call.
  private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CoordinatorLayout) bindings[0]);
    FragmentContainerView navHost = (FragmentContainerView) bindings[1];
    this.container.setTag(null);
    // Stores this binding on the root under the dataBinding tag key, so it can be looked up from
    // the view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1;
    }
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // After construction, the flag is read and written only under the instance lock.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
