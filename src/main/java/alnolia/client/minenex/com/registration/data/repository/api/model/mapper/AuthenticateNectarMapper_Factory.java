/*
 * Supplies AuthenticateNectarMapper instances through a factory that takes no inputs. create hands
 * back one shared factory, while get and newInstance construct a fresh mapper on every call.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import javax.inject.Provider;

public final class AuthenticateNectarMapper_Factory implements Provider {
  @Override
  public AuthenticateNectarMapper get() {
    return newInstance();
  }

  public static AuthenticateNectarMapper_Factory create() {
    // Every caller gets the same factory object, and the JVM runs the holder's initializer only
    // once, even when the first calls come in concurrently.
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticateNectarMapper newInstance() {
    return new AuthenticateNectarMapper();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    private static final AuthenticateNectarMapper_Factory INSTANCE = new AuthenticateNectarMapper_Factory();
  }
}
