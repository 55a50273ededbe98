/*
 * Lite protocol message for a tree of values. Each node has a kind, a flag, a double, a label, a
 * description and child nodes of the same type. bitField0 records which optional fields are
 * present, and the has methods read it. dispatch serves the generic base class with instances, a
 * builder, raw schema info, the default instance, a lazily built parser or an initialization
 * marker.
 */
package com.minenex.client.measurement;

import com.minenex.client.util2.ValueHelpers;
import java.util.List;

public final class ValueNode extends ProtoMessageBase<ValueNode, ValueNode.ValueNodeBuilder> implements ProtoMessageLite {
  private static volatile ProtoParser<ValueNode> parser;
  private static final ValueNode defaultInstance;
  private int bitField0;
  private int kind_;
  private boolean flag_;
  private double doubleValue;
  private ProtoListExt<ValueNode> children_ = RandomAccessArrayList.emptyList();
  private String label_ = "";
  private String description_ = "";

  public static final class ValueNodeBuilder extends ProtoMessageBase.Builder<ValueNode, ValueNodeBuilder> implements ProtoMessageLite {
    public ValueNodeBuilder(ProtoMessageBase message) {
      super(message);
    }
  }

  static {
    ValueNode valueNode = new ValueNode();
    defaultInstance = valueNode;
    ProtoMessageBase.registerDefaultInstance(ValueNode.class, valueNode);
  }

  @Override
  protected final Object dispatch(int i) {
    switch (DispatchMap.cases[i - 1]) {
      case 1:
        return new ValueNode();
      case 2:
        return new ValueNodeBuilder(defaultInstance);
      case 3:
        Object[] objects = {"", "", FieldType.ENUM_FIELD, "", ValueNode.class, "", "", "", ""};
        return new RawMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked locking on the volatile field builds one shared parser.
        ProtoParser<ValueNode> protoParser = parser;
        if (protoParser == null) {
          synchronized (ValueNode.class) {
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

  public final int getKind() {
    // Maps the stored number through ValueHelpers.mapIndexDown and turns a zero result into 1, so
    // this getter never returns 0.
    int mapIndexDown = ValueHelpers.mapIndexDown(kind_);
    return mapIndexDown == 0 ? 1 : mapIndexDown;
  }

  public final String getLabel() {
    return label_;
  }

  private ValueNode() {
  }

  public final double getDoubleValue() {
    return this.doubleValue;
  }

  public final String getDescription() {
    return description_;
  }

  public final List<ValueNode> getChildrenList() {
    return children_;
  }

  public final boolean isFlagged() {
    return flag_;
  }

  public final boolean hasDoubleValue() {
    // Presence bits are 4 for label, 8 for the double value and 16 for kind. A field whose bit is
    // clear still returns its default from its getter.
    return (this.bitField0 & 8) != 0;
  }

  public final boolean hasKind() {
    return (this.bitField0 & 16) != 0;
  }

  public final boolean hasLabel() {
    return (this.bitField0 & 4) != 0;
  }
}
