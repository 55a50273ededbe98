/*
 * Lets Dagger obtain FeedbackReasonMapper objects from a single factory, returned by create(),
 * which makes a new mapper on each get() call.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class FeedbackReasonMapper_Factory implements Factory {
  public static FeedbackReasonMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FeedbackReasonMapper newInstance() {
    return new FeedbackReasonMapper();
  }

  @Override
  public FeedbackReasonMapper get() {
    return newInstance();
  }

  /**
   * Java initializes this holder only on first access, so the shared factory is created lazily and
   * only once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final FeedbackReasonMapper_Factory INSTANCE = new FeedbackReasonMapper_Factory();

    static FeedbackReasonMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
