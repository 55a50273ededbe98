/*
 * Builds SoundPlayer objects for Dagger from an Android Context that the stored provider returns
 * when get() runs.
 */
package alnolia.client.minenex.com.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
  private final Provider<Context> contextProvider;

  public SoundPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundPlayer get() {
    return newInstance(contextProvider.get());
  }

  public static SoundPlayer_Factory create(Provider<Context> contextProvider) {
    return new SoundPlayer_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build a SoundPlayer without going through a provider.
   */
  public static SoundPlayer newInstance(Context context) {
    return new SoundPlayer(context);
  }
}
