/*
 * Makes a new empty ArrayList whenever a pool has no list to hand out.
 */
package com.minenex.client.pool;

import java.util.ArrayList;
import java.util.List;

final class ArrayListFactory<T> implements PoolFactory.Factory<List<T>> {
   @Override
   public final List<T> create() {
      return new ArrayList<>();
   }
}
