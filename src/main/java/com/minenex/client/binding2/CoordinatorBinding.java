package com.minenex.client.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a layout whose root is a CoordinatorLayout.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {
  public final CoordinatorLayout container;

  /**
   * container is assigned after the superclass constructor returns, so it is still null
   * during that call.
   */
  protected CoordinatorBinding(Object bindingComponent, View root, CoordinatorLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
