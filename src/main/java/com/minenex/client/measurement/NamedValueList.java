/*
 * Lite protocol message pairing a label string with a repeated list of ValueNode items. The
 * generic base class reaches it through dispatch. Depending on the operation code, dispatch
 * returns a new instance, a builder, raw schema info, the default instance, a parser or an
 * initialization marker. The default instance is created and registered when the class loads.
 */
package com.minenex.client.measurement;

public final class NamedValueList extends ProtoMessageBase<NamedValueList, NamedValueList.NamedValueListBuilder> implements ProtoMessageLite {
  private static volatile ProtoParser<NamedValueList> parser;
  private static final NamedValueList defaultInstance;
  private int bitField0;
  private String label_ = "";
  private ProtoListExt<ValueNode> items_ = RandomAccessArrayList.emptyList();

  public static final class NamedValueListBuilder extends ProtoMessageBase.Builder<NamedValueList, NamedValueListBuilder> implements ProtoMessageLite {
    public NamedValueListBuilder(ProtoMessageBase message) {
      super(message);
    }
  }

  static {
    NamedValueList namedValueList = new NamedValueList();
    defaultInstance = namedValueList;
    ProtoMessageBase.registerDefaultInstance(NamedValueList.class, namedValueList);
  }

  @Override
  protected final Object dispatch(int i) {
    // Codes start at 1 and are translated through DispatchMap.cases. A result with no case throws
    // UnsupportedOperationException.
    switch (DispatchMap.cases[i - 1]) {
      case 1:
        return new NamedValueList();
      case 2:
        return new NamedValueListBuilder(defaultInstance);
      case 3:
        Object[] objects = {"", "", "", ValueNode.class};
        return new RawMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // The parser is created at most once, under the class lock, and published through the
        // volatile field.
        ProtoParser<NamedValueList> protoParser = parser;
        if (protoParser == null) {
          synchronized (NamedValueList.class) {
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

  public final String getLabel() {
    // Starts as the empty string, never null.
    return label_;
  }

  private NamedValueList() {
  }

  public final ProtoListExt getItemsList() {
    return items_;
  }
}
