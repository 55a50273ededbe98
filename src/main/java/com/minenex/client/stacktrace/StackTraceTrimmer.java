/*
 * Contract for turning a stack frame array into a possibly shorter one.
 */
package com.minenex.client.stacktrace;

public interface StackTraceTrimmer {
  StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
