package com.minenex.client.measurement;

import java.util.List;

/**
 * Accepts one log record: a level, a message, string arguments, and console and remote flags.
 */
public interface LogSink {
    void log(LogLevel level, String message, List<String> args, boolean logToConsole, boolean logToRemote);
}
