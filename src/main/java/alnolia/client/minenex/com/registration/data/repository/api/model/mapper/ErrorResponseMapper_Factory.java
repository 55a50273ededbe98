/*
 * Dagger factory that builds ErrorResponseMapper around a Context. get asks contextProvider for
 * the Context each time and passes it to newInstance, so every call yields a new mapper. create
 * only wraps the given provider.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorResponseMapper_Factory implements Factory<ErrorResponseMapper> {
  private final Provider<Context> contextProvider;

  public ErrorResponseMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorResponseMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorResponseMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorResponseMapper_Factory(contextProvider);
  }

  public static ErrorResponseMapper newInstance(Context context) {
    return new ErrorResponseMapper(context);
  }
}
