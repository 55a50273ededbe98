/*
 * Logger that discards all messages and reports a fixed log level of 2.
 */
package com.minenex.client.eval;

final class NoOpLogger implements com.minenex.client.analytics.Logger {
  public NoOpLogger() {
  }

  @Override
  public final int getLogLevel() {
    return 2;
  }

  @Override
  public final void verbose(final String message) {
  }

  @Override
  public final void error(final String message) {
  }
}
