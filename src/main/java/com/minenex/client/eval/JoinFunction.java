/*
 * Joins a list, a map or a single value into one string. The arguments are the value, an escape
 * mode ("url" or "backslash"), an item separator (default empty) and a key/value separator
 * (default "="). List items are converted with ValueConverter.asString, escaped and joined with
 * the separator. Map entries become key, key/value separator and value, in the map's iteration
 * order.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements a Join function.
 * Joins the given input using the given joiner.
 */
public final class JoinFunction extends BuiltInFunction {
  
  /**
   * Mode 0 returns the text unchanged; mode 1 URL-encodes it; mode 2 backslash-escapes the
   * reserved characters.
   */
  private static String escape(String toEscape, int mode, HashSet reservedChars) {
    switch (mode) {
      case 1:
        try {
          // URLEncoder produces form encoding, so spaces become "+", which is then turned into
          // "%20"; for example "a b" becomes "a%20b". A literal "+" was already encoded as "%2B",
          // so it is not affected.
          toEscape = URLEncoder.encode(toEscape, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
          
        }
        break;
      case 2:
        // Existing backslashes are doubled first so the escape backslashes added in the loop below
        // are not doubled again.
        toEscape = toEscape.replace("\\", "\\\\");
        final Iterator iterator = reservedChars.iterator();
        while (iterator.hasNext()) {
          final String charAsString = ((Character) iterator.next()).toString();
          toEscape = toEscape.replace(charAsString, "\\".concat(String.valueOf(charAsString)));
        }
        break;
    }

    return toEscape;
  }

  /**
   * Joins the input string values, optionally escaping.
   */
  @Override
  protected final Value evaluate(final EvaluationContext context, final Value... arguments) {
    int numArgs = arguments.length;
    int escapeMode = 0;
    Preconditions.checkArgument(numArgs > 0);
    final Value value = arguments[0];
    Value escapeValue;

    // Missing or undefined optional arguments keep their defaults: no escaping, an empty
    // separator, and "=".
    if (numArgs > 1) {
      escapeValue = arguments[1];
    }
    else {
      escapeValue = UndefinedValue.INSTANCE;
    }

    String str = "";
    if (numArgs > 2 && arguments[2] != UndefinedValue.INSTANCE) {
      str = ValueConverter.asString(arguments[2]);
    }

    String nullHandlerStr = "=";
    if (numArgs > 3 && arguments[3] != UndefinedValue.INSTANCE) {
      nullHandlerStr = ValueConverter.asString(arguments[3]);
    }


    HashSet reservedChars = null;
    if (escapeValue != UndefinedValue.INSTANCE) {
      // If an escape setting is applied, it must be a string value.
      Preconditions.checkArgument(escapeValue instanceof StringValue);
      Object escapeModeStr = escapeValue.getValue();
      if ("url".equals(escapeModeStr)) {
        escapeMode = 1;
      }
      else if ("backslash".equals(escapeModeStr)) {
        escapeMode = 2;
        // Every character of both separators is reserved. For example, with "," and "=", the text
        // "a,b=c" becomes "a\,b\=c".
        reservedChars = new HashSet();
        for (int charIndex = 0; charIndex < str.length(); charIndex++) {
          reservedChars.add(str.charAt(charIndex));
        }

        for (int charIndex = 0; charIndex < nullHandlerStr.length(); charIndex++) {
          reservedChars.add(nullHandlerStr.charAt(charIndex));
        }

        // A backslash is already handled by the doubling step in escape, so it is removed here to
        // keep it from being prefixed a second time.
        reservedChars.remove('\\');
      }
      else {
        // An unrecognised escape mode string gives an empty result rather than an error.
        return new StringValue("");
      }
    }

    boolean isFirst = true;
    final StringBuilder joinBuilder = new StringBuilder();
    if (value instanceof ListValue) {
      // An empty list produces an empty string; the separator is written only before the second
      // and later items.
      for (final Value arrayItem : (ArrayList<Value>) ((ListValue) value).getElements()) {
        if (!isFirst) {
          joinBuilder.append(str);
        }

        joinBuilder.append(escape(ValueConverter.asString(arrayItem), escapeMode, reservedChars));
        isFirst = false;
      }
    }
    else if (value instanceof MapValue) {
      // Keys and values are escaped separately, but the key/value separator between them is
      // appended without escaping.
      final Map map2 = ((MapValue) value).properties;
      Iterator keysIterator = map2.keySet().iterator();

      while (keysIterator.hasNext()) {
        final String key = (String) keysIterator.next();
        String itemValue = ValueConverter.asString(((Value) map2.get(key)));

        if (!isFirst) {
          joinBuilder.append(str);
        }

        joinBuilder.append(escape(key, escapeMode, reservedChars));
        joinBuilder.append(nullHandlerStr);
        joinBuilder.append(escape(itemValue, escapeMode, reservedChars));
        isFirst = false;
      }
    }
    else {
      // Any other value is converted and escaped as a single item, with no separators.
      joinBuilder.append(escape(ValueConverter.asString(value), escapeMode, reservedChars));
    }

    final String joinStr = joinBuilder.toString();
    return new StringValue(joinStr);
  }
}
