/*
 * ChangePasswordFragmentBase casts its generated component to this to inject the fragment.
 */
package com.minenex.client.changepassword;

import alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordFragment;

public interface ChangePasswordInjector {
   void inject(AccountChangePasswordFragment fragment);
}
