/*
 * View.OnClickListener whose onClick has an empty body, so clicks on any view it is set on trigger
 * no action.
 */
package com.minenex.client.badge;

import android.view.View;

import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverlayActivity;

public final class TargetOverlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
