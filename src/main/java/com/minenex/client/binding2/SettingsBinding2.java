/*
 * Concrete data binding for the account screen: mapBindings collects views into an eleven-slot
 * array, and the private constructor casts those slots into the base class fields. It keeps no
 * variables or observed fields, so its rebind cycle does nothing more than set and clear a dirty
 * flag under the instance lock.
 */
package com.minenex.client.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class SettingsBinding2 extends SettingsBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.feedback maps to 6,
     * and bindings[6] becomes the feedback field.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.deviceToken, 1);
        viewIds.put(R.id.personalDetails, 2);
        viewIds.put(R.id.linkedPartners, 3);
        viewIds.put(R.id.settings, 4);
        viewIds.put(R.id.support, 5);
        viewIds.put(R.id.feedback, 6);
        viewIds.put(R.id.privacy, 7);
        viewIds.put(R.id.collectorRules, 8);
        viewIds.put(R.id.invalidateSession, 9);
        viewIds.put(R.id.debugSettings, 10);
    }

    /**
     * Starts with every bit set; the constructor narrows it to a single bit before calling
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10; slot 0, which no id in viewIds maps to, is cast to
        // the root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NectarSettingItem) bindings[8], (NectarSettingItem) bindings[10], (TextView) bindings[1]
            , (NectarSettingItem) bindings[6], (NectarSettingItem) bindings[9], (NectarSettingItem) bindings[3]
            , (ConstraintLayout) bindings[0], (NectarSettingItem) bindings[2], (NectarSettingItem) bindings[7]
            , (NectarSettingItem) bindings[4], (NectarSettingItem) bindings[5]
            , AccountToolbarBinding.bind(root.findViewById(R.id.toolbarBinding)));
        // Clears the tag on the layout now held in the root field.
        this.root.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be looked up
        // from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A single flag bit is set so hasPendingBindings() reports pending work until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
            // Clearing every bit makes hasPendingBindings() return false until flags are set again.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

}
