package com.minenex.client.landinganim;

import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog;

/**
 * HiltFragment casts the object from generatedComponent() to this type before injecting.
 */
public interface FragmentInjector {
  /** Injects dependencies into the {@link RootedDeviceDialog}. */
  void injectFragment(RootedDeviceDialog fragment);
}
