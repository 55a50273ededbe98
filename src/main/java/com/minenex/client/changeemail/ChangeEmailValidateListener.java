/*
 * Holds a RequestChangeEmailFragment and its SubtitleCardBinding and, whenever a NectarEditText
 * reports a validity change, passes both to a static fragment helper.
 */
package com.minenex.client.changeemail;

import alnolia.client.minenex.com.account.changeemail.presentation.RequestChangeEmailFragment;
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;

import com.minenex.client.binding2.SubtitleCardBinding;

public final class ChangeEmailValidateListener implements NectarEditText.OnValidityChangedListener {
    public final RequestChangeEmailFragment fragment;
    public final SubtitleCardBinding model;

    public ChangeEmailValidateListener(RequestChangeEmailFragment requestChangeEmailFragment, SubtitleCardBinding subtitleCardBinding) {
        this.fragment = requestChangeEmailFragment;
        this.model = subtitleCardBinding;
    }

    @Override
    public final void onValidityChanged(boolean valid) {
        // Calls the helper ending in lambda$4, not the one ChangeEmailSubmitListener calls; the
        // valid argument is not passed on.
        RequestChangeEmailFragment.initObservers$lambda$14$lambda$5$lambda$4(this.fragment, this.model);
    }
}
