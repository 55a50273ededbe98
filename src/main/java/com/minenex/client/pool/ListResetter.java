/*
 * Clears a list before it returns to a pool, so a reused list starts empty.
 */
package com.minenex.client.pool;

import java.util.List;

final class ListResetter<T> implements PoolFactory.Resetter<List<T>> {
   @Override
   public final void reset(List<T> object) {
      object.clear();
   }
}
