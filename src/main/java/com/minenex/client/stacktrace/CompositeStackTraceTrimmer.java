/*
 * Shortens stack traces over 1024 frames by calling the supplied trimmers in order and stopping as
 * soon as a result fits. If none brings the trace down, a head-and-tail trim is applied. Traces of
 * 1024 frames or fewer come back as the same array.
 */
package com.minenex.client.stacktrace;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
  private final HeadTailStackTraceTrimmer fallbackTrimmer = new HeadTailStackTraceTrimmer();
  private final StackTraceTrimmer[] trimmers;

  public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
    this.trimmers = trimmers;
  }

  @Override public final StackTraceElement[] trim(
      StackTraceElement[] stackTrace) {
    int originalLength = stackTrace.length;
    if (originalLength <= 1024) {
      return stackTrace;
    }

    StackTraceElement[] stackTraceElements = stackTrace;
    for (StackTraceTrimmer trimmer : trimmers) {
      if (stackTraceElements.length <= 1024) {
        break;
      }
      stackTraceElements = trimmer.trim(stackTrace);
    }

    // The head-and-tail trim leaves exactly 1024 frames, so the result never exceeds the limit,
    // even with no trimmers supplied.
    if (stackTraceElements.length > 1024) {
      stackTraceElements = fallbackTrimmer.trim(stackTraceElements);
    }

    return stackTraceElements;
  }
}
