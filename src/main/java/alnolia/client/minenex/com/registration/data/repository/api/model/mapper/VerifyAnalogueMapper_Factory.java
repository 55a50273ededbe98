/*
 * Dagger factory for VerifyAnalogueMapper, which takes no inputs. The nested InstanceHolder class
 * lazily holds the one factory that create returns, and get delegates to newInstance for a new
 * mapper each time.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import dagger.internal.Factory;

public final class VerifyAnalogueMapper_Factory implements Factory<VerifyAnalogueMapper> {
  @Override
  public VerifyAnalogueMapper get() {
    return newInstance();
  }

  public static VerifyAnalogueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyAnalogueMapper newInstance() {
    return new VerifyAnalogueMapper();
  }

  private static final class InstanceHolder {
    private static final VerifyAnalogueMapper_Factory INSTANCE = new VerifyAnalogueMapper_Factory();
  }
}
