/*
 * Wraps a map entry iterator so that entries whose value is a LazyField come back wrapped in
 * LazyEntry while all other entries pass through unchanged; hasNext and remove delegate directly.
 */
package com.minenex.client.measurement;

import java.util.Iterator;
import java.util.Map;

final class LazyEntryIterator<K> implements Iterator
{
  private Iterator<Map.Entry<K, Object>> entries;

  public LazyEntryIterator(Iterator<Map.Entry<K, Object>> entries)
  {
    this.entries = entries;
  }

  public final boolean hasNext()
  {
    return this.entries.hasNext();
  }

  public final Object next()
  {
    Map.Entry entry = this.entries.next();
    if (entry.getValue() instanceof LazyField)
    {
      return new LazyEntry<>(entry);
    }
    return entry;
  }

  public final void remove()
  {
    this.entries.remove();
  }
}
