/*
 * A request message carrying an app id, a name, a version and a repeated list of RequestEvent
 * entries. The Builder is the write path: each mutator runs ensureMutable() and then calls the
 * static addEvent or setAppId helper, which changes the ProtoRequest's fields directly.
 * dynamicMethod serves instances, builders, message info, the registered default instance and a
 * lazily created shared parser.
 */
package com.minenex.client.measurement;

import java.util.List;

public final class ProtoRequest
  extends ProtoMessageBase<ProtoRequest, ProtoRequest.Builder>
  implements ProtoMessageLite
{
  private static final ProtoRequest DEFAULT_INSTANCE;
  private static volatile ProtoParser<ProtoRequest> parser;
  private String appId = "";
  /**
   * Presence bits: bit 0x2 is set by setAppId and read by hasAppId, so an app id set to an empty
   * string still counts as present.
   */
  private int bitField0;
  /**
   * Starts as RandomAccessArrayList.emptyList(), and addEvent swaps in a mutable copy whenever the
   * current list reports it is not modifiable.
   */
  private ProtoListExt<RequestEvent> events = RandomAccessArrayList.emptyList();
  private String name = "";
  private int version;
  
  static
  {
    ProtoRequest defaultInstance = new ProtoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ProtoRequest.class, defaultInstance);
  }
  
  private ProtoRequest() {}
  
  public static ProtoRequest.Builder newBuilder()
  {
    return (ProtoRequest.Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  /**
   * When a copy is made, holders of the old list do not see the new event; a list that is already
   * modifiable is appended to in place.
   */
  static void addEvent(ProtoRequest request, RequestEvent event)
  {
    // getClass() is called only to throw NullPointerException on a null request before any field
    // is touched; setAppId does the same for appId.
    request.getClass();
    ProtoListExt<RequestEvent> currentEvents = request.events;
    if (!currentEvents.isModifiable()) {
      request.events = mutableCopyOf(currentEvents);
    }
    request.events.add(event);
  }
  
  static void setAppId(ProtoRequest request, String appId)
  {
    request.getClass();
    appId.getClass();
    request.bitField0 |= 0x2;
    request.appId = appId;
  }
  
  public final String getAppId()
  {
    return this.appId;
  }
  
  public final List<RequestEvent> getEventsList()
  {
    return this.events;
  }
  
  public final boolean hasAppId()
  {
    return (this.bitField0 & 0x2) != 0;
  }
  
  @Override
  protected final Object dynamicMethod(int method)
  {
    switch (ValueTypeMap.TYPE_MAP[(method - 1)])
    {
    default: 
      throw new UnsupportedOperationException();
    case 1: 
      return new ProtoRequest();
    case 2: 
      return new ProtoRequest.Builder(0);
    case 3: 
      return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", RequestEvent.class, "", "", "", RequestTypeValidator.INSTANCE });
    case 4: 
      return DEFAULT_INSTANCE;
    case 5: 
      ProtoParser result = parser;
      if (result == null) {
        synchronized (ProtoRequest.class)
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
  
  public final int getEventsCount()
  {
    return this.events.size();
  }
  
  public final RequestEvent getFirstEvent()
  {
    // Reads index 0, so callers need at least one event; getEventsCount reports how many there
    // are.
    return (RequestEvent)this.events.get(0);
  }
  
  public static final class Builder
    extends ProtoMessageBase.Builder<ProtoRequest, Builder>
    implements ProtoMessageLite
  {
    private Builder()
    {
      super(ProtoRequest.DEFAULT_INSTANCE);
    }
    
    public final int getEventsCount()
    {
      return ((ProtoRequest)this.instance).getEventsCount();
    }
    
    public final RequestEvent getFirstEvent()
    {
      return ((ProtoRequest)this.instance).getFirstEvent();
    }
    
    public final void addEventBuilder(RequestEvent.Builder builder)
    {
      ensureMutable();
      ProtoRequest.addEvent((ProtoRequest)this.instance, (RequestEvent)builder.build());
    }
    
    public final void setAppIdBuilder(String appId)
    {
      ensureMutable();
      ProtoRequest.setAppId((ProtoRequest)this.instance, appId);
    }
    
    /**
     * Ignores its argument and delegates to the private constructor, so every builder starts from
     * DEFAULT_INSTANCE.
     */
    Builder(int i)
    {
      this();
    }
  }
}
