/*
 * Base class for runtime values. Properties live in a map that is created lazily on the first
 * setProperty. Subclasses override the getValue, native method and iteration hooks. Property keys
 * are exposed as StringValue objects through ValueIterator.
 */
package com.minenex.client.eval;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Super class for all values returned in runtime Holds the value associated to
 * a generic value object.
 */
public abstract class Value {
  protected Map properties;

  public abstract Object getValue();

  abstract public String toString();

  /**
   * By default no native methods exist, so subclasses that support them must override this.
   */
  public NativeFunction getNativeMethod(String paramString) throws IllegalStateException {
    throw new IllegalStateException(com.minenex.client.text.Strings.concat("Attempting to access Native Method ", paramString, " on unsupported type."));
  }

  /**
   * Returns UndefinedValue.INSTANCE when no property was ever set; otherwise the map's entry for
   * key.
   */
  public Value getProperty(String key) {
    return this.properties == null ? UndefinedValue.INSTANCE : (Value) this.properties.get(key);
  }

  public boolean hasProperty(String key) {
    return false;
  }

  /**
   * The value comes first and the key second, the reverse of the map's put order.
   */
  public final void setProperty(Value value, String paramString) {
    if (this.properties == null) {
      this.properties = new HashMap();
    }

    this.properties.put(paramString, value);
  }

  /**
   * Without properties the iterator yields nothing; otherwise each key is returned wrapped as a
   * StringValue.
   */
  protected final Iterator keyIterator() {
    if (this.properties == null) {
      return new EmptyIterator();
    } else {
      Iterator iterator = this.properties.keySet().iterator();
      return new ValueIterator(iterator);
    }
  }

  public Iterator valueIterator() {
    return new EmptyIterator();
  }
}
