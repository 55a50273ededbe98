/*
 * Copies a throwable and its chain of causes into immutable snapshots. Each snapshot keeps the
 * localized message, the class name and a stack trace passed through the given trimmer, and links
 * to the snapshot of its cause.
 */
package com.minenex.client.stacktrace;

import java.util.Stack;

public final class ThrowableSnapshot {

  public final String message;

  public final String className;

  public final StackTraceElement[] stackTrace;

  public final ThrowableSnapshot cause;

  private ThrowableSnapshot(String message, String className,
      StackTraceElement[] stackTrace, ThrowableSnapshot cause) {
    this.message = message;
    this.className = className;
    this.stackTrace = stackTrace;
    this.cause = cause;
  }

  public static ThrowableSnapshot from(Throwable originalThrowable,
      StackTraceTrimmer stackTraceTrimmer) {
    // The chain is pushed so it pops deepest cause first, letting each outer snapshot take the
    // inner one as its cause. Example: A caused by B caused by C pops C, B, A and returns A's
    // snapshot. A null throwable gives null.
    Stack<Throwable> storedThrowables = new Stack<>();

    Throwable throwableIterator = originalThrowable;
    while (throwableIterator != null) {
      storedThrowables.push(throwableIterator);
      throwableIterator = throwableIterator.getCause();
    }

    ThrowableSnapshot cause = null;
    while (!storedThrowables.isEmpty()) {
      Throwable t = storedThrowables.pop();

      cause = new ThrowableSnapshot(t.getLocalizedMessage(),
          t.getClass().getName(), stackTraceTrimmer.trim(t.getStackTrace()),
          cause);
    }

    return cause;
  }
}
