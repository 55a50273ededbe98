/*
 * Concrete binding for the load-item layout. Its constructor finds the root and the progress view,
 * stores them in the base fields, tags the root with this binding and schedules a first bind. The
 * layout declares no variables or expressions, so the dirty flag only records that a bind pass is
 * pending. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it. Every read and write of the flag happens while holding the
 * binding's own lock.
 */
package alnolia.client.minenex.com.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.transaction.R;

public class FragmentTransactionListLoadItemBindingImpl extends FragmentTransactionListLoadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the progress view's id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.loadMoreView, 1);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransactionListLoadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: index 0 receives the root layout and index 1 the view registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionListLoadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator) bindings[1]
            );
        // Clears the root's view tag now that the views have been mapped.
        this.itemLayout.setTag(null);
        // Stores this binding on the root so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing else is tracked; any non-zero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
