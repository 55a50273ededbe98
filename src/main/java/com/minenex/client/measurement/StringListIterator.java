/*
 * Read-only list iterator over the list wrapped by an UnmodifiableStringList: it opens a list
 * iterator at the given start index on the unwrapped ProtoList and forwards all navigation to it,
 * while add, set and remove always throw UnsupportedOperationException.
 */
package com.minenex.client.measurement;

import java.util.ListIterator;

final class StringListIterator implements ListIterator {
  private ListIterator<String> delegate;

  StringListIterator(UnmodifiableStringList list, int index) {
    this.delegate = UnmodifiableStringList.unwrap(list).listIterator(index);
  }

  public final void add(Object element) {
    // The cast runs first, so a non-String argument fails with ClassCastException instead.
    String str = (String)element;
    throw new UnsupportedOperationException();
  }

  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  public final Object next() {
    return (String)this.delegate.next();
  }

  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  public final Object previous() {
    return (String)this.delegate.previous();
  }

  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public final void set(Object element) {
    String str = (String)element;
    throw new UnsupportedOperationException();
  }
}
