/*
 * Protocol-buffer-style message that holds a named batch of MetricRecord events, a start time, an
 * end time and flags, each scalar with a presence bit. Field setters are static package methods
 * that set the bit and store the value, and the nested builder calls copyOnWrite before delegating
 * to them. The event list starts as a shared empty list and is replaced by a mutable copy before
 * the first in-place change. dynamicMethod answers the base class with new instances, builders,
 * schema info, the default instance and a lazily created shared parser.
 */
package com.minenex.client.measurement;

import java.util.Collections;
import java.util.List;

public final class EventBatch extends ProtoMessageBase<EventBatch, EventBatch.EventBatchBuilder>
  implements ProtoMessageLite
{
  /**
   * Shared default instance, registered with ProtoMessageBase in the static block; newBuilder and
   * the builder constructor both start from it.
   */
  private static final EventBatch DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser to
   * other threads.
   */
  private static volatile ProtoParser<EventBatch> PARSER;
  /**
   * Presence bits: 0x1 name, 0x2 start time, 0x4 end time, 0x8 flags; for example setName then
   * setEndTime gives 1 | 4 = 5, so hasEndTime is true and hasStartTime is false.
   */
  private int bitField;
  private long endTime;
  /**
   * May be the shared empty list, so ensureEventsMutable has to run before any in-place change.
   */
  private ProtoListExt<MetricRecord> events = RandomAccessArrayList.emptyList();
  private int flags;
  private String name = "";
  private long startTime;

  static
  {
    EventBatch defaultInstance = new EventBatch();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefaultInstance(EventBatch.class, defaultInstance);
  }

  private EventBatch()
  {
  }

  static void clearEvents(EventBatch batch)
  {
    // getClass() serves as a null check, so a null batch throws NullPointerException here.
    batch.getClass();
    // Assigns a new empty list instead of clearing the old one, so a list shared with another
    // instance is not altered.
    batch.events = RandomAccessArrayList.emptyList();
  }

  static void setEvent(EventBatch batch, int index, MetricRecord event)
  {
    batch.getClass();
    // The index must lie within the current size, or the list's set throws; unlike addEvent, the
    // event is not null-checked here.
    batch.ensureEventsMutable();
    batch.events.set(index, event);
  }

  static void addEvent(EventBatch batch, MetricRecord event)
  {
    batch.getClass();
    // Rejects a null event before the list is touched.
    event.getClass();
    batch.ensureEventsMutable();
    batch.events.add(event);
  }

  static void addAllEvents(EventBatch batch, Iterable values)
  {
    // Makes the list mutable first, then hands the values to ProtoLists.addAll with this list as
    // the target.
    batch.ensureEventsMutable();
    ProtoLists.addAll(values, batch.events);
  }

  static void setName(EventBatch batch, String value)
  {
    batch.getClass();
    value.getClass();
    batch.bitField |= 1;
    batch.name = value;
  }

  /**
   * Takes its arguments as (value, batch), the reverse of setName's order.
   */
  static void setEndTime(long value, EventBatch batch)
  {
    batch.bitField |= 4;
    batch.endTime = value;
  }

  public static EventBatchBuilder newBuilder()
  {
    return (EventBatchBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * If the current list reports itself unmodifiable, as the shared empty list does, it is replaced
   * by ProtoMessageBase.mutableCopy of it before any change.
   */
  private final void ensureEventsMutable()
  {
    ProtoListExt<MetricRecord> currentEvents = this.events;
    if (!currentEvents.isModifiable())
    {
      this.events = ProtoMessageBase.mutableCopy(currentEvents);
    }
  }

  static void removeEvent(int index, EventBatch batch)
  {
    batch.ensureEventsMutable();
    // The index must be valid for the current list.
    batch.events.remove(index);
  }

  static void setStartTime(long value, EventBatch batch)
  {
    batch.bitField |= 2;
    batch.startTime = value;
  }

  public final int getEventCount()
  {
    return this.events.size();
  }

  public final long getEndTime()
  {
    return this.endTime;
  }

  public final long getStartTime()
  {
    return this.startTime;
  }

  public final String getName()
  {
    return this.name;
  }

  public final ProtoListExt getEventsList()
  {
    // Returns the live internal list, not a copy; the builder wraps it in an unmodifiable view.
    return this.events;
  }

  public final boolean hasFlags()
  {
    return (this.bitField & 0x8) != 0;
  }

  public final boolean hasEndTime()
  {
    return (this.bitField & 0x4) != 0;
  }

  public final boolean hasStartTime()
  {
    return (this.bitField & 0x2) != 0;
  }

  protected final Object dynamicMethod(int i)
  {
    // Indexes TYPE_MAP with i - 1, so i must be at least 1; cases 1 to 7 return, in order, a new
    // instance, a new builder, a RawMessageInfo built on the default instance, the default
    // instance, the shared parser, the byte 1 and null, and any other case throws.
    switch (ValueTypeMap.TYPE_MAP[(i - 1)])
    {
    case 1:
      return new EventBatch();
    case 2:
      return new EventBatchBuilder();
    case 3:
      Object[] objects = { "", "", MetricRecord.class, "", "", "", "" };
      EventBatch defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", objects);
    case 4:
      return DEFAULT_INSTANCE;
    case 5:
      // Double-checked locking: the volatile field is read once without a lock and read again
      // under the class lock, so two racing threads cannot each create and publish a parser.
      ProtoParser parser = PARSER;
      if (parser == null)
      {
        synchronized (EventBatch.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new ProtoMessageBase.DefaultParser<>();
            PARSER = parser;
          }
        }
      }
      return parser;
    case 6:
      return (byte)1;
    case 7:
      return null;
    default:
      throw new UnsupportedOperationException();
    }
  }

  public final int getFlags()
  {
    return this.flags;
  }

  public final MetricRecord getEvent(int index)
  {
    return (MetricRecord)this.events.get(index);
  }

  /**
   * Builder over its own EventBatch instance: each mutator calls copyOnWrite first and then the
   * matching static setter on this.instance, while getters read this.instance directly.
   */
  public static final class EventBatchBuilder extends ProtoMessageBase.Builder<EventBatch, EventBatchBuilder>
    implements ProtoMessageLite
  {
    private EventBatchBuilder()
    {
      super(EventBatch.DEFAULT_INSTANCE);
    }

    public final long getEndTime()
    {
      return this.instance.getEndTime();
    }

    public final MetricRecord getEvent(int index)
    {
      return this.instance.getEvent(index);
    }

    public final void setStartTime(long value)
    {
      copyOnWrite();
      EventBatch.setStartTime(value, this.instance);
    }

    public final long getStartTime()
    {
      return this.instance.getStartTime();
    }

    public final void clearEvents()
    {
      copyOnWrite();
      EventBatch.clearEvents(this.instance);
    }

    public final String getName()
    {
      return this.instance.getName();
    }

    public final List<MetricRecord> getEventsList()
    {
      // A read-only view, so callers cannot change events without going through the copyOnWrite
      // mutators.
      return Collections.unmodifiableList(this.instance.getEventsList());
    }

    public final boolean hasStartTime()
    {
      return this.instance.hasStartTime();
    }

    public final int getEventCount()
    {
      return this.instance.getEventCount();
    }

    public final void setEvent(int index, MetricRecord.Builder builder)
    {
      copyOnWrite();
      // The supplied builder is built when this is called, and the resulting MetricRecord is what
      // gets stored.
      EventBatch.setEvent(this.instance, index, (MetricRecord)builder.build());
    }

    public final void setEvent(int index, MetricRecord event)
    {
      copyOnWrite();
      EventBatch.setEvent(this.instance, index, event);
    }

    public final void addEvent(MetricRecord.Builder builder)
    {
      copyOnWrite();
      EventBatch.addEvent(this.instance, (MetricRecord)builder.build());
    }

    public final void addEvent(MetricRecord event)
    {
      copyOnWrite();
      EventBatch.addEvent(this.instance, event);
    }

    public final void addAllEvents(Iterable values)
    {
      copyOnWrite();
      EventBatch.addAllEvents(this.instance, values);
    }

    public final void setEndTime(long value)
    {
      copyOnWrite();
      EventBatch.setEndTime(value, this.instance);
    }

    public final void removeEvent(int index)
    {
      copyOnWrite();
      EventBatch.removeEvent(index, this.instance);
    }

    public final void setName(String value)
    {
      copyOnWrite();
      EventBatch.setName(this.instance, value);
    }
  }
}
