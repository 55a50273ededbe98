package com.lansano.otpublishers.headless.UI.extensions;

import android.view.View;

import com.minenex.client.accessibility.ViewAccessibilityDelegate;
import com.minenex.client.node.NodeInfo;

/**
 * Adds a custom click accessibility action labelled with the given description
 */
public final class DescriptionAccessibilityDelegate extends ViewAccessibilityDelegate {

    public final String description;

    /**
     * @param description the description that will be talked using screen reader
     */
    public DescriptionAccessibilityDelegate(String description) {
        this.description = description;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {

        // Calling super first keeps the default node info, and the custom action is added on top
        // of it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // 16 matches the platform ACTION_CLICK id, so screen readers read the description as the
        // click label.
        info.addAction(new NodeInfo.Action(16, this.description));
    }
}
