/*
 * Merges a repeated list field, found at a raw memory offset, from the source message into the
 * target message, and can freeze such a field in place.
 */
package com.minenex.client.measurement;

final class RepeatedFieldMerger extends MemoryAccessor {
    @Override
    final void putObject(long offset, Object obj, Object result) {
        ProtoListExt existing = (ProtoListExt) UnsafeUtil.getObject(offset, obj);
        ProtoListExt newList = (ProtoListExt) UnsafeUtil.getObject(offset, result);
        int existingSize = existing.size();
        int newSize = newList.size();
        ProtoListExt merged = existing;
        if (existingSize > 0 && newSize > 0) {
            // An immutable list is replaced by a copy large enough for both lists.
            if (!existing.isModifiable()) {
                merged = existing.mutableCopyWithCapacity(existingSize + newSize);
            }
            merged.addAll(newList);
        }
        // For example, an existing size of 0 takes the new list as is, sizes 2 and 3 give a merged
        // list of 5, and a new size of 0 keeps the existing list.
        ProtoListExt chosen = existingSize > 0 ? merged : newList;
        UnsafeUtil.putObject(offset, obj, chosen);
    }

    @Override
    final void getObject(long offset, Object obj) {
        ((ProtoListExt) UnsafeUtil.getObject(offset, obj)).makeImmutable();
    }
}
