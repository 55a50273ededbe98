package alnolia.client.minenex.com.offer.util;

import dagger.internal.Factory;

/**
 * Supplies SavedSortAndFilter objects with no dependencies. create() returns one shared factory
 * from a lazily initialised holder, and get() builds a new instance on each call.
 */
public final class SavedSortAndFilter_Factory implements Factory<SavedSortAndFilter> {
  @Override
  public SavedSortAndFilter get() {
    return newInstance();
  }

  public static SavedSortAndFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedSortAndFilter newInstance() {
    return new SavedSortAndFilter();
  }

  private static final class InstanceHolder {
    private static final SavedSortAndFilter_Factory INSTANCE = new SavedSortAndFilter_Factory();
  }
}
