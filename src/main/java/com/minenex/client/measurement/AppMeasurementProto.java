/*
 * Defines a message type holding a name, a version, a bit field and a HostInfo, with its Builder.
 * The base class reaches every type-specific operation through dynamicMethod. The static block
 * creates the single default instance and registers it when the class loads, so it exists before
 * any builder or parser is requested.
 */
package com.minenex.client.measurement;

public final class AppMeasurementProto
  extends ProtoMessageBase<AppMeasurementProto, AppMeasurementProto.Builder>
  implements ProtoMessageLite
{
  private static final AppMeasurementProto DEFAULT_INSTANCE;
  private static volatile ProtoParser<AppMeasurementProto> parser;
  private String name = "";
  private String version = "";
  private int bitField0;
  private HostInfo hostInfo;
  
  static
  {
    AppMeasurementProto defaultInstance = new AppMeasurementProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(AppMeasurementProto.class, defaultInstance);
  }
  
  private AppMeasurementProto() {}
  
  @Override
  protected final Object dynamicMethod(int method)
  {
    // method - 1 turns the incoming number into a zero-based index into ValueTypeMap.TYPE_MAP.
    // Each mapped case returns one thing: a fresh instance, a builder on the default, message
    // info, the default itself, the shared parser, the byte 1 or null. Any other mapping throws
    // UnsupportedOperationException.
    switch (ValueTypeMap.TYPE_MAP[(method - 1)])
    {
    default: 
      throw new UnsupportedOperationException();
    case 1: 
      return new AppMeasurementProto();
    case 2: 
      return new AppMeasurementProto.Builder(DEFAULT_INSTANCE);
    case 3: 
      return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
    case 4: 
      return DEFAULT_INSTANCE;
    case 5: 
      // This is double-checked locking on the volatile field. The unlocked read skips the lock
      // once a parser exists, and the second read inside the lock stops concurrent callers from
      // storing two parsers.
      ProtoParser result = parser;
      if (result == null) {
        synchronized (AppMeasurementProto.class)
        {
          result = parser;
          if (result == null)
          {
            result = new ProtoMessageBase.DefaultParser<>();
            parser = result;
          }
        }
      }
      return result;
    case 6: 
      return Byte.valueOf((byte) 1);
    case 7: 
      return null;
    }
  }
  
  public static final class Builder
    extends ProtoMessageBase.Builder<AppMeasurementProto, AppMeasurementProto.Builder>
    implements ProtoMessageLite
  {
    public Builder(ProtoMessageBase message)
    {
      super(message);
    }
  }
}
