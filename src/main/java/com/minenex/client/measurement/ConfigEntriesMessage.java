/*
 * Lite protocol message holding an optional config sub-message and a repeated list of ValueNode
 * entries. The generic base class drives it through dispatch. Depending on the operation code,
 * dispatch returns a new instance, a builder, schema info, the shared default instance, a lazily
 * built parser or an initialization marker. The default instance is built and registered once,
 * when the class loads.
 */
package com.minenex.client.measurement;

public final class ConfigEntriesMessage extends ProtoMessageBase<ConfigEntriesMessage, ConfigEntriesMessage.ConfigEntriesBuilder> implements ProtoMessageLite {
  private static volatile ProtoParser<ConfigEntriesMessage> parser;
  private static final ConfigEntriesMessage defaultInstance;
  private int bitField0;
  private ItemListMessage config_;
  private ProtoListExt<ValueNode> entries_ = RandomAccessArrayList.emptyList();

  public static final class ConfigEntriesBuilder extends ProtoMessageBase.Builder<ConfigEntriesMessage, ConfigEntriesBuilder> implements ProtoMessageLite {
    public ConfigEntriesBuilder(ProtoMessageBase message) {
      super(message);
    }
  }

  static {
    ConfigEntriesMessage configEntriesMessage = new ConfigEntriesMessage();
    defaultInstance = configEntriesMessage;
    ProtoMessageBase.registerDefaultInstance(ConfigEntriesMessage.class, configEntriesMessage);
  }

  @Override
  protected final Object dispatch(int i) {
    // Operation codes are 1-based and go through DispatchMap.cases before the switch. A result
    // with no case throws UnsupportedOperationException.
    switch (DispatchMap.cases[i - 1]) {
      case 1:
        return new ConfigEntriesMessage();
      case 2:
        return new ConfigEntriesBuilder(defaultInstance);
      case 3:
        Object[] objects = {"", "", ValueNode.class, ""};
        return new RawMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked locking on the volatile field creates a single parser shared by all
        // threads.
        ProtoParser<ConfigEntriesMessage> protoParser = parser;
        if (protoParser == null) {
          synchronized (ConfigEntriesMessage.class) {
            protoParser = parser;
            if (protoParser == null) {
              protoParser = new ProtoMessageBase.DefaultParser<>();
              parser = protoParser;
            }
          }
        }
        return protoParser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final ItemListMessage getConfig() {
    ItemListMessage itemListMessage = this.config_;
    // Never returns null: an unset config yields the type's default instance.
    return itemListMessage == null ? ItemListMessage.getDefaultInstance() : itemListMessage;
  }

  private ConfigEntriesMessage() {
  }

  public final ProtoListExt getEntriesList() {
    return entries_;
  }
}
