package com.minenex.client.landinganim;

import com.minenex.client.alnolia.landing.ui.LandingActivity;

/**
 * Activity counterpart of FragmentInjector; it receives the LandingActivity instance whose
 * dependencies are filled.
 */
public interface LandingActivityInjector {
  /** Injects dependencies into the {@link LandingActivity}. */
  void injectLandingActivity(LandingActivity activity);
}
