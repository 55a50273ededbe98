/*
 * Injection contract that ChangeEmailHiltFragment casts its generated component to before
 * injecting itself on attach.
 */
package com.minenex.client.changeemail;

import alnolia.client.minenex.com.account.changeemail.presentation.RequestChangeEmailFragment;

public interface RequestChangeEmailInjector {
    void injectFragment(RequestChangeEmailFragment changeEmailFragment);
}
