/*
 * Describes a message schema: whether proto3 rules apply, its field info and its structure.
 */
package com.minenex.client.measurement;

interface SchemaInfo {
  boolean isProto3();

  FieldInfo getFieldInfo();

  MessageStructure getStructure();
}
