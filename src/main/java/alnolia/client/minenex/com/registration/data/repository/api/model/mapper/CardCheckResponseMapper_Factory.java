/*
 * Dagger factory for CardCheckResponseMapper, which needs no dependencies. create returns one
 * shared factory held in InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper;

import dagger.internal.Factory;

public final class CardCheckResponseMapper_Factory implements Factory<CardCheckResponseMapper> {
  @Override
  public CardCheckResponseMapper get() {
    return newInstance();
  }

  public static CardCheckResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardCheckResponseMapper newInstance() {
    return new CardCheckResponseMapper();
  }

  private static final class InstanceHolder {
    private static final CardCheckResponseMapper_Factory INSTANCE = new CardCheckResponseMapper_Factory();
  }
}
