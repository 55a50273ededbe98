/*
 * Wraps an iterator of String keys so next() returns each key as a new StringValue; a non-String
 * element throws ClassCastException.
 */
package com.minenex.client.eval;

import java.util.Iterator;

final class ValueIterator implements Iterator {

  final Iterator delegate;

  ValueIterator(Iterator iterator) {
    delegate = iterator;
  }

  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  public final Object next() {
    return new StringValue((String) this.delegate.next());
  }

  public final void remove() {
    this.delegate.remove();
  }
}
