/*
 * A List that also appends from a ProtoVisitor, reads by index, exposes a list and makes mutable
 * copies.
 */
package com.minenex.client.measurement;

import java.util.List;

public abstract interface ProtoList extends List
{
  public abstract void appendFrom(ProtoVisitor visitor);
  
  public abstract Object getAt(int index);
  
  public abstract List<?> getList();
  
  public abstract ProtoList mutableCopy();
}
