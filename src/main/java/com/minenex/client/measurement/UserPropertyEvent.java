/*
 * Protocol-buffer-style message holding a name and a timestamp, with presence bits 0x1 and 0x2.
 * Static setters record the bit and the value, and the nested builder calls copyOnWrite before
 * each of them so that edits go to the builder's own instance. dynamicMethod gives the base class
 * new instances, builders, schema info, the default instance and a shared parser.
 */
package com.minenex.client.measurement;

public final class UserPropertyEvent extends ProtoMessageBase<UserPropertyEvent, UserPropertyEvent.UserPropertyEventBuilder>
  implements ProtoMessageLite
{
  private static final UserPropertyEvent DEFAULT_INSTANCE;
  private static volatile ProtoParser<UserPropertyEvent> PARSER;
  private int bitField;
  /**
   * Starts as the empty string and never becomes null, since setName rejects null.
   */
  private String name = "";
  private long timestamp;

  static
  {
    UserPropertyEvent defaultInstance = new UserPropertyEvent();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefaultInstance(UserPropertyEvent.class, defaultInstance);
  }

  private UserPropertyEvent()
  {
  }

  public static UserPropertyEventBuilder newBuilder()
  {
    return (UserPropertyEventBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  static void setTimestamp(UserPropertyEvent event, long value)
  {
    // For example setting only the timestamp leaves bitField at 2, with bit 0x1 for the name still
    // clear.
    event.bitField |= 2;
    event.timestamp = value;
  }

  static void setName(UserPropertyEvent event, String value)
  {
    // getClass() acts as a null check, so a null event or value throws NullPointerException before
    // the presence bit is set.
    event.getClass();
    value.getClass();
    event.bitField |= 1;
    event.name = value;
  }

  protected final Object dynamicMethod(int i)
  {
    // Uses the same i - 1 lookup into TYPE_MAP as the other messages, so i must be at least 1.
    switch (ValueTypeMap.TYPE_MAP[(i - 1)])
    {
    case 1:
      return new UserPropertyEvent();
    case 2:
      return new UserPropertyEventBuilder();
    case 3:
      Object[] objects = { "", "", "" };
      UserPropertyEvent defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", objects);
    case 4:
      return DEFAULT_INSTANCE;
    case 5:
      // Volatile read first, then a recheck under the class lock, so at most one parser is ever
      // created and published.
      ProtoParser parser = PARSER;
      if (parser == null)
      {
        synchronized (UserPropertyEvent.class)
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

  public static final class UserPropertyEventBuilder extends ProtoMessageBase.Builder<UserPropertyEvent, UserPropertyEventBuilder>
    implements ProtoMessageLite
  {
    private UserPropertyEventBuilder()
    {
      super(UserPropertyEvent.DEFAULT_INSTANCE);
    }

    public final void setTimestamp(long value)
    {
      copyOnWrite();
      UserPropertyEvent.setTimestamp(this.instance, value);
    }

    public final void setName(String value)
    {
      copyOnWrite();
      UserPropertyEvent.setName(this.instance, value);
    }
  }
}
