/*
 * Looks up schema info per message class and reports which classes it handles.
 */
package com.minenex.client.measurement;

interface MessageInfoFactory {
  SchemaInfo messageInfoFor(Class<?> cls);

  boolean isSupported(Class<?> cls);
}
