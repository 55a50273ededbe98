/*
 * Cuts an overlong stack trace to its first 512 and last 512 frames and drops the middle; shorter
 * traces are returned as they are.
 */
package com.minenex.client.stacktrace;

public final class HeadTailStackTraceTrimmer implements StackTraceTrimmer {
  private final int maxDepth = 1024;

  @Override public final StackTraceElement[] trim(
      StackTraceElement[] stackTrace) {
    if (stackTrace.length <= maxDepth) {
      return stackTrace;
    }
    int headLength = maxDepth / 2;
    int tailLength = maxDepth - headLength;
    StackTraceElement[] trimmed =
        new StackTraceElement[tailLength + headLength];
    System.arraycopy(stackTrace, 0, trimmed, 0, headLength);
    // Example: for 3000 frames, indices 0 to 511 and 2488 to 2999 are kept.
    System.arraycopy(stackTrace, stackTrace.length - tailLength, trimmed,
        headLength, tailLength);
    return trimmed;
  }
}
