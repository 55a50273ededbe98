/*
 * String list whose elements may also be stored as raw UTF-8 in ProtoVisitor or byte[] form and
 * are converted to String when read. get writes the decoded String back into the slot so later
 * reads skip decoding; remove and set decode the element they return without caching it. Every
 * mutator calls ensureIsMutable first and increments modCount afterwards. The private no-arg
 * constructor backs the list with Collections.emptyList and passes false to the base class, while
 * copies are backed by a fresh ArrayList and pass true.
 */
package com.minenex.client.measurement;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList
  implements ProtoList, RandomAccess
{
  private final List<Object> list;

  static
  {
    // Builds the empty, emptyList-backed instance once when the class is initialized.
    new LazyStringArrayList();
  }

  private LazyStringArrayList()
  {
    super(false);
    List<Object> emptyList = Collections.emptyList();
    this.list = emptyList;
  }

  private LazyStringArrayList(ArrayList<Object> elements)
  {
    super(true);
    this.list = elements;
  }

  public LazyStringArrayList(int capacity)
  {
    this(new ArrayList<Object>(capacity));
  }

  public final void appendFrom(ProtoVisitor value)
  {
    ensureIsMutable();
    this.list.add(value);
    this.modCount = (1 + this.modCount);
  }

  public final void add(int index, Object element)
  {
    // The cast runs first, so a non-String element fails with ClassCastException before the list
    // is touched.
    String str = (String)element;
    ensureIsMutable();
    this.list.add(index, str);
    this.modCount = (1 + this.modCount);
  }

  public final boolean addAll(Collection collection)
  {
    // Appends by inserting at the current size through the indexed addAll.
    int size = this.list.size();
    return addAll(size, collection);
  }

  public final Object getAt(int index)
  {
    return this.list.get(index);
  }

  public final void clear()
  {
    ensureIsMutable();
    this.list.clear();
    this.modCount = (1 + this.modCount);
  }

  public final List<?> getList()
  {
    // Exposes the raw elements read-only and without decoding; addAll uses this to copy another
    // ProtoList without forcing conversion.
    return Collections.unmodifiableList(this.list);
  }

  public final Object get(int index)
  {
    Object element = this.list.get(index);
    if (element instanceof String)
    {
      // Elements already stored as String are returned unchanged.
      return (String)element;
    }
    // Decoded strings replace the stored bytes only when they are valid UTF-8.
    if (element instanceof ProtoVisitor)
    {
      ProtoVisitor bytes = (ProtoVisitor)element;
      Charset charset = ProtoCharsets.UTF_8;
      String text;
      // An empty ProtoVisitor maps straight to "" without calling toString.
      if (bytes.size() == 0)
        text = "";
      else
        text = bytes.toString(charset);
      if (bytes.isValidUtf8())
        this.list.set(index, text);
      return text;
    }
    // Any element that is neither String nor ProtoVisitor is taken to be byte[]; other types fail
    // this cast with ClassCastException.
    byte[] byteArray = (byte[])element;
    String text = new String(byteArray, ProtoCharsets.UTF_8);
    if (Utf8.isValidUtf8(byteArray))
      this.list.set(index, text);
    return text;
  }

  public final Object remove(int index)
  {
    ensureIsMutable();
    Object element = this.list.remove(index);
    this.modCount = (1 + this.modCount);
    // The removed element is decoded only for the return value; nothing is cached, since it has
    // left the list.
    if (element instanceof String)
    {
      return (String)element;
    }
    if (element instanceof ProtoVisitor)
    {
      ProtoVisitor bytes = (ProtoVisitor)element;
      Charset charset = ProtoCharsets.UTF_8;
      return bytes.size() == 0 ? "" : bytes.toString(charset);
    }
    byte[] byteArray = (byte[])element;
    return new String(byteArray, ProtoCharsets.UTF_8);
  }

  public final Object set(int index, Object element)
  {
    String str = (String)element;
    ensureIsMutable();
    // set keeps the size unchanged, so modCount is not increased; the previous element is decoded
    // for the return value as in remove.
    Object previous = this.list.set(index, str);
    if (previous instanceof String)
    {
      return (String)previous;
    }
    if (previous instanceof ProtoVisitor)
    {
      ProtoVisitor bytes = (ProtoVisitor)previous;
      Charset charset = ProtoCharsets.UTF_8;
      return bytes.size() == 0 ? "" : bytes.toString(charset);
    }
    byte[] byteArray = (byte[])previous;
    return new String(byteArray, ProtoCharsets.UTF_8);
  }

  public final int size()
  {
    return this.list.size();
  }

  public final ProtoListExt mutableCopyWithCapacity(int capacity)
  {
    List<Object> elements = this.list;
    // The capacity must cover the current elements; for example a 3-element list with capacity 2
    // throws IllegalArgumentException, while capacity 5 gives a copy holding those 3 elements.
    if (capacity < elements.size())
    {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> copy = new ArrayList<>(capacity);
    copy.addAll(elements);
    return new LazyStringArrayList(copy);
  }

  public final ProtoList mutableCopy()
  {
    // Returns an UnmodifiableStringList view of this list when isModifiable is true, and this list
    // itself otherwise.
    if (super.isModifiable())
    {
      return new UnmodifiableStringList(this);
    }
    return this;
  }

  public final boolean addAll(int index, Collection collection)
  {
    ensureIsMutable();
    Object elements;
    // A ProtoList source contributes its raw elements through getList, so byte forms are copied
    // without decoding; any other collection is added as it is.
    if (collection instanceof ProtoList)
      elements = ((ProtoList)collection).getList();
    else
      elements = collection;
    boolean changed = this.list.addAll(index, (Collection)elements);
    // modCount is increased even when the collection is empty and changed is false.
    this.modCount = (1 + this.modCount);
    return changed;
  }
}
