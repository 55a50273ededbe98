/*
 * Read-only ProtoList view over another ProtoList: get, size, getAt and getList forward to the
 * delegate, iteration goes through KeyIterator and StringListIterator, and appendFrom throws
 * UnsupportedOperationException. mutableCopy returns this view itself instead of a copy.
 */
package com.minenex.client.measurement;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableStringList extends AbstractList
  implements ProtoList, RandomAccess
{
  private final ProtoList delegate;

  public UnmodifiableStringList(ProtoList delegate)
  {
    this.delegate = delegate;
  }

  static ProtoList unwrap(UnmodifiableStringList list)
  {
    return list.delegate;
  }

  public final void appendFrom(ProtoVisitor value)
  {
    throw new UnsupportedOperationException();
  }

  public final Object getAt(int index)
  {
    return this.delegate.getAt(index);
  }

  public final List<?> getList()
  {
    return this.delegate.getList();
  }

  public final Object get(int index)
  {
    // The cast means a delegate that returns a non-String fails here with ClassCastException.
    return (String)this.delegate.get(index);
  }

  public final Iterator<String> iterator()
  {
    return new KeyIterator(this);
  }

  public final ListIterator<String> listIterator(int index)
  {
    return new StringListIterator(this, index);
  }

  public final int size()
  {
    return this.delegate.size();
  }

  public final ProtoList mutableCopy()
  {
    return this;
  }
}
