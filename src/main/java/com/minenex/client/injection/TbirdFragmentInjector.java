/*
 * Injection entry point for TbirdFragment; InjectableFragment casts its generated component to
 * this.
 */
package com.minenex.client.injection;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdFragment;

public interface TbirdFragmentInjector {
    void inject(TbirdFragment tbirdFragment);
}
