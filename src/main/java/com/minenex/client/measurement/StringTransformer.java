/*
 * Maps one string to another.
 */
package com.minenex.client.measurement;

public interface StringTransformer {
  String transform(String value);
}
