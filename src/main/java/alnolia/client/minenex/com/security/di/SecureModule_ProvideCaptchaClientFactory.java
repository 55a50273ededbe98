/*
 * Adapts SecureModule's provideCaptchaClient method to Dagger's Factory interface. On each get()
 * it takes a Context from the held provider, calls the module method and returns the result,
 * refusing null.
 */
package alnolia.client.minenex.com.security.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.domain.captcha.CaptchaClient;

public final class SecureModule_ProvideCaptchaClientFactory implements Factory<CaptchaClient> {
  /**
   * The module instance is kept alongside the provider because provideCaptchaClient is called on
   * it as an instance method.
   */
  private final SecureModule module;

  private final Provider<Context> contextProvider;

  public SecureModule_ProvideCaptchaClientFactory(SecureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CaptchaClient get() {
    return provideCaptchaClient(module, contextProvider.get());
  }

  public static SecureModule_ProvideCaptchaClientFactory create(SecureModule module,
      Provider<Context> contextProvider) {
    return new SecureModule_ProvideCaptchaClientFactory(module, contextProvider);
  }

  public static CaptchaClient provideCaptchaClient(SecureModule instance, Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message. A
    // missing captcha client therefore surfaces here rather than later in a consumer.
    return Preconditions.checkNotNull(instance.provideCaptchaClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
