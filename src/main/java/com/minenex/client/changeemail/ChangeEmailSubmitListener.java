/*
 * Adapts a NectarEditText validity callback to a static RequestChangeEmailFragment helper, using
 * the fragment and SubtitleCardBinding given at construction.
 */
package com.minenex.client.changeemail;

import alnolia.client.minenex.com.account.changeemail.presentation.RequestChangeEmailFragment;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;

import com.minenex.client.binding2.SubtitleCardBinding;

public final class ChangeEmailSubmitListener implements NectarEditText.OnValidityChangedListener {
    public final RequestChangeEmailFragment fragment;
    public final SubtitleCardBinding model;

    public ChangeEmailSubmitListener(RequestChangeEmailFragment requestChangeEmailFragment, SubtitleCardBinding subtitleCardBinding) {
        this.fragment = requestChangeEmailFragment;
        this.model = subtitleCardBinding;
    }

    @Override
    public final void onValidityChanged(boolean valid) {
        // The valid flag is not forwarded; the helper gets only the fragment and binding held
        // here.
        RequestChangeEmailFragment.initObservers$lambda$14$lambda$5$lambda$3(this.fragment, this.model);
    }
}
