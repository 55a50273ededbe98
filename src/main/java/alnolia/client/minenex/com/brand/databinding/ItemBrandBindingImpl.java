/*
 * Pushes a Brand into the item_brand views. The constructor looks up the views once through
 * mapBindings, using four slots. setItem stores the Brand, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits, and if any is set it tags the card and the
 * inner layout with the item and shows the item's name in the title. mDirtyFlags is shared across
 * these methods and is guarded by synchronizing on the binding.
 */
package alnolia.client.minenex.com.brand.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alnolia.client.minenex.com.brand.BR;
import alnolia.client.minenex.com.brand.R;

public class ItemBrandBindingImpl extends ItemBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only logoImg is mapped by id, to slot 3. The constructor reads slots 0 to 2 as the card,
        // the inner layout and the title.
        sViewsWithIds.put(R.id.logoImg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 marks that the item changed and 0x2 marks a full refresh. invalidateAll in the
     * constructor replaces this all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBrandBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write to the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((alnolia.client.minenex.com.brand.domain.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable alnolia.client.minenex.com.brand.domain.model.Brand Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        alnolia.client.minenex.com.brand.domain.model.Brand item = mItem;

        // The 0x3 mask covers both bits. For example, after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemName stays null, so the title gets null text and both tags
                // are set to null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    this.itemLayout.setTag(item);
                    this.mboundView1.setTag(item);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
                }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding counts no local observable fields, so a field change never triggers a rebind
        // here.
        return false;
    }
}
