/*
 * Dagger factory that builds a NewErrorResponseMapper around a Context from its provider.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewErrorResponseMapper_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public NewErrorResponseMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewErrorResponseMapper get() {
    // The Context is fetched again on each call, and each call returns a new mapper.
    return newInstance(contextProvider.get());
  }

  public static NewErrorResponseMapper_Factory create(Provider<Context> contextProvider) {
    return new NewErrorResponseMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper from a Context already in hand.
   */
  public static NewErrorResponseMapper newInstance(Context context) {
    return new NewErrorResponseMapper(context);
  }
}
