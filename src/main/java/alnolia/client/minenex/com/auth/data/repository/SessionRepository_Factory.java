/*
 * Dagger factory for SessionRepository. Each get() asks the stored SessionApi provider for an api
 * and builds a new repository through newInstance(), which callers can also use directly with
 * their own api.
 */
package alnolia.client.minenex.com.auth.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.api.SessionApi;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<SessionApi> apiProvider;

  public SessionRepository_Factory(Provider<SessionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SessionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SessionRepository_Factory create(Provider<SessionApi> apiProvider) {
    return new SessionRepository_Factory(apiProvider);
  }

  public static SessionRepository newInstance(SessionApi api) {
    return new SessionRepository(api);
  }
}
