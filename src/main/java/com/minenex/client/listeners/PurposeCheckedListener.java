package com.minenex.client.listeners;

import android.widget.CompoundButton;

import com.minenex.client.util.BooleanStringBuilder;
import com.minenex.client.consent3.PurposeSettings;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.List;

public final class PurposeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PurposeListAdapter adapter;
    public final PurposeListAdapter.PurposeViewHolder holder;
    public final String purposeName;

    public PurposeCheckedListener(PurposeListAdapter adapter, PurposeListAdapter.PurposeViewHolder holder, String purposeName) {
        this.adapter = adapter;
        this.holder = holder;
        this.purposeName = purposeName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Keeps one purpose row's check box and the adapter's shared selected-purpose list in
        // step. Each check change adds or removes this row's purpose name and assigns the same
        // list object to the adapter's listener, which must be a PurposeSettings or the cast
        // throws. It then passes a message to OTLogger. The adapter owns the list; this listener
        // only holds the row's holder and purpose name, which are fixed when it is built.
        PurposeListAdapter adapter = this.adapter;
        // Throws NullPointerException here if no adapter was given.
        adapter.getClass();
        // The state is read from the holder's check box, not from the isChecked argument.
        boolean checked = holder.checkBox.isChecked();
        String purposeName = this.purposeName;
        PurposeListAdapter.PurposeListener listener = adapter.listener;
        String message;
        if (checked) {
            // A name already in the list is not added twice, and the early return also skips the
            // listener update and the log message.
            if (adapter.selectedPurposes.contains(purposeName)) {
                return;
            }
            adapter.selectedPurposes.add(purposeName);
            List<String> purposes = adapter.selectedPurposes;
            ((PurposeSettings) listener).selectedPurposes = purposes;
            message = "Purposes Added : ";
        } else {
            // Removing a name that is absent changes nothing, but the list is still reassigned and
            // "Removed" is still logged.
            adapter.selectedPurposes.remove(purposeName);
            List<String> purposes = adapter.selectedPurposes;
            ((PurposeSettings) listener).selectedPurposes = purposes;
            message = "Purposes Removed : ";
        }
        OTLogger.b(4, "OneTrust", BooleanStringBuilder.concat(message, purposeName));
    }
}
