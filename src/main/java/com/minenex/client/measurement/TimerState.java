/*
 * Protocol-buffer-style message holding an attempt count and a timestamp in milliseconds, each
 * with its own presence bit. Static setters set the bit and store the value, and the nested
 * builder calls copyOnWrite before delegating to them so that edits land on the builder's own
 * instance. dynamicMethod gives the base class new instances, builders, schema info, the default
 * instance and a lazily created shared parser.
 */
package com.minenex.client.measurement;

public final class TimerState extends ProtoMessageBase<TimerState, TimerState.TimerStateBuilder>
  implements ProtoMessageLite
{
  private static final TimerState DEFAULT_INSTANCE;
  private static volatile ProtoParser<TimerState> PARSER;
  private int attempts;
  /**
   * Bit 0x1 marks attempts as set and 0x2 the timestamp; for example setting only the timestamp
   * gives 2, so hasAttempts is false even though getAttempts returns 0.
   */
  private int bitField;
  private long timestampMillis;

  static
  {
    TimerState defaultInstance = new TimerState();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefaultInstance(TimerState.class, defaultInstance);
  }

  private TimerState()
  {
  }

  public static TimerStateBuilder newBuilder()
  {
    return (TimerStateBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  static void setAttempts(TimerState message, int value)
  {
    message.bitField |= 1;
    message.attempts = value;
  }

  static void setTimestampMillis(TimerState message, long value)
  {
    message.bitField |= 2;
    message.timestampMillis = value;
  }

  public final boolean hasTimestampMillis()
  {
    return (this.bitField & 0x2) != 0;
  }

  public final boolean hasAttempts()
  {
    return (this.bitField & 0x1) != 0;
  }

  protected final Object dynamicMethod(int i)
  {
    // TYPE_MAP is indexed with i - 1, so i starts at 1; the cases return the same kinds of
    // objects, in the same order, as in EventBatch.
    switch (ValueTypeMap.TYPE_MAP[(i - 1)])
    {
    case 1:
      return new TimerState();
    case 2:
      return new TimerStateBuilder();
    case 3:
      Object[] objects = { "", "", "" };
      TimerState defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", objects);
    case 4:
      return DEFAULT_INSTANCE;
    case 5:
      // Read once from the volatile field; the recheck under the lock stops two threads from each
      // installing a parser.
      ProtoParser parser = PARSER;
      if (parser == null)
      {
        synchronized (TimerState.class)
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

  public final int getAttempts()
  {
    return this.attempts;
  }

  public final long getTimestampMillis()
  {
    return this.timestampMillis;
  }

  /**
   * Each setter calls copyOnWrite before it changes this.instance.
   */
  public static final class TimerStateBuilder extends ProtoMessageBase.Builder<TimerState, TimerStateBuilder>
    implements ProtoMessageLite
  {
    private TimerStateBuilder()
    {
      super(TimerState.DEFAULT_INSTANCE);
    }

    public final void setTimestampMillis(long value)
    {
      copyOnWrite();
      TimerState.setTimestampMillis(this.instance, value);
    }

    public final void setAttempts(int value)
    {
      copyOnWrite();
      TimerState.setAttempts(this.instance, value);
    }
  }
}
