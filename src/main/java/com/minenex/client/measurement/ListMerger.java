/*
 * Merges and converts list-valued message fields by reading and writing object fields directly at
 * a memory offset through UnsafeUtil. putObject appends one message's list onto another's, first
 * replacing a read-only target with a growable list of a matching type. getObject then converts
 * the stored list, wrapping a plain list as unmodifiable or freezing an extended proto list in
 * place.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListMerger extends MemoryAccessor
{
	/**
	 * The runtime class of the JDK unmodifiable list wrapper, compared with isAssignableFrom to
	 * find lists that must be copied before they can grow.
	 */
	private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
	
	// Appends the list stored at offset in other to the one in message, making the target mutable first
	@Override
	final void putObject(long offset, Object message, Object other)
	{
		List otherList = (List)UnsafeUtil.getObject(offset, other);
		int otherSize = otherList.size();
		List list = (List)UnsafeUtil.getObject(offset, message);
		if (list.isEmpty())
		{
			if ((list instanceof ProtoList)) {
				list = new LazyStringArrayList(otherSize);
			} else if (((list instanceof ProtoMarker)) && ((list instanceof ProtoListExt))) {
				list = ((ProtoListExt)list).mutableCopyWithCapacity(otherSize);
			} else {
				list = new ArrayList(otherSize);
			}
			UnsafeUtil.putObject(offset, message, list);
		}
		else
		{
			// A non-empty target that cannot be written is replaced by a copy with room for both
			// lists. A modifiable extended proto list is kept and appended to in place.
			Class listClass = list.getClass();
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass))
			{
				ArrayList copy = new ArrayList(list.size() + otherSize);
				copy.addAll(list);
				UnsafeUtil.putObject(offset, message, copy);
				list = copy;
			}
			else if ((list instanceof UnmodifiableStringList))
			{
				LazyStringArrayList lazyList = new LazyStringArrayList(list.size() + otherSize);
				lazyList.addAll((UnmodifiableStringList)list);
				UnsafeUtil.putObject(offset, message, lazyList);
				list = lazyList;
			}
			else if (((list instanceof ProtoMarker)) && ((list instanceof ProtoListExt)))
			{
				ProtoListExt protoList = (ProtoListExt)list;
				if (!protoList.isModifiable()) {
					list = protoList.mutableCopyWithCapacity(list.size() + otherSize);
					UnsafeUtil.putObject(offset, message, list);
				}
			}
		}
		int size = list.size();
		int addedSize = otherList.size();
		// Appends only when both sides have elements.
		if ((size > 0) && (addedSize > 0)) {
			list.addAll(otherList);
		}
		// When the target was empty, its fresh list has size 0, so message ends up holding other's
		// list object itself and the two messages share it.
		UnsafeUtil.putObject(offset, message, size > 0 ? list : otherList);
	}
	
	/**
	 * Returns nothing; the stored list is converted and written back. A ProtoList is swapped for
	 * its mutableCopy() and a JDK unmodifiable list is left alone. An extended proto list is
	 * frozen with makeImmutable() in place, and any other list is wrapped in
	 * Collections.unmodifiableList.
	 */
	@Override
	final void getObject(long offset, Object message)
	{
		List list = (List)UnsafeUtil.getObject(offset, message);
		Object immutableList;
		if ((list instanceof ProtoList))
		{
			immutableList = ((ProtoList)list).mutableCopy();
		}
		else
		{
			Class listClass = list.getClass();
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
				return;
			}
			if (((list instanceof ProtoMarker)) && ((list instanceof ProtoListExt)))
			{
				ProtoListExt protoList = (ProtoListExt)list;
				if (protoList.isModifiable()) {
					protoList.makeImmutable();
				}
				return;
			}
			immutableList = Collections.unmodifiableList(list);
		}
		UnsafeUtil.putObject(offset, message, immutableList);
	}
	
	public ListMerger() {}
}
