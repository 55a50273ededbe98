/*
 * Chains two iterators into one stream of StringValue items. Every integer from the first is
 * turned into decimal text before any item from the second is returned.
 */
package com.minenex.client.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class MixedStringIterator implements Iterator {
  private final Iterator intIterator;
  private final Iterator stringIterator;

  MixedStringIterator(Iterator intIterator, Iterator stringIterator) {
    this.intIterator = intIterator;
    this.stringIterator = stringIterator;
  }

  @Override
  public final boolean hasNext() {
    if (this.intIterator.hasNext()) {
      return true;
    }
    return this.stringIterator.hasNext();
  }

  @Override
  public final Object next() {
    // The first iterator is checked again on every call, which keeps its items ahead of the
    // second's. When both are exhausted, NoSuchElementException is thrown.
    if (this.intIterator.hasNext()) {
      return new StringValue(((Integer) this.intIterator.next()).toString());
    }
    if (this.stringIterator.hasNext()) {
      return new StringValue((String) this.stringIterator.next());
    }
    throw new NoSuchElementException();
  }
}
