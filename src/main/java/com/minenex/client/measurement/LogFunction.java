/*
 * A script-callable "log" function that evaluates its arguments and hands a level, a message and
 * string arguments to the runtime's log sink, together with the console and remote flags fixed at
 * construction. With one argument, that argument is logged as an INFO message. With two or more,
 * the first gives a numeric level, the second the message, and up to three more become string
 * arguments.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends ScriptObject {
    private final ScriptRuntime logger;
    private boolean logToConsole;
    private boolean logToRemote;

    public LogFunction(ScriptRuntime runtime, boolean logToConsole, boolean logToRemote) {
        super("log");
        this.logger = runtime;
        this.logToConsole = logToConsole;
        this.logToRemote = logToRemote;
    }

    @Override
    public final JsValue invoke(EvaluationContext evaluationContext, List<JsValue> arguments) {
        OperatorUtil.checkMinArgs(1, "log", arguments);
        LogLevel value = LogLevel.INFO;
        int size = arguments.size();
        // String arguments start at index 2, after the level and the message.
        int i = 2;
        if (size == 1) {
            // The single argument is converted to a string and logged at INFO with an empty
            // argument list.
            ScriptRuntime.getLogSink(this.logger).log(value, evaluationContext.evaluate(arguments.get(0)).asString(), Collections.emptyList(), this.logToConsole, this.logToRemote);
            return JsValue.UNDEFINED;
        }
        // With more than one argument the first one selects the level; unknown values keep INFO.
        switch (OperatorUtil.toInt(evaluationContext.evaluate(arguments.get(0)).asNumber())) {
            // Codes 2, 3, 5 and 6 map to VERBOSE, DEBUG, WARN and ERROR; for example log(4, "x")
            // is logged at INFO.
            case 2:
                value = LogLevel.VERBOSE;
                break;
            case 3:
                value = LogLevel.DEBUG;
                break;
            case 5:
                value = LogLevel.WARN;
                break;
            case 6:
                value = LogLevel.ERROR;
                break;
            default:
                break;
        }
        String copy = evaluationContext.evaluate(arguments.get(1)).asString();
        if (arguments.size() == 2) {
            ScriptRuntime.getLogSink(this.logger).log(value, copy, Collections.emptyList(), this.logToConsole, this.logToRemote);
            return JsValue.UNDEFINED;
        }
        List<String> arrayList = new ArrayList<>();
        // At most three format arguments are passed on.
        int i3 = Math.min(arguments.size(), 5);
        // For example, with 7 arguments, indexes 2, 3 and 4 are evaluated and indexes 5 and 6 are
        // ignored.
        while (i < i3) {
            arrayList.add(evaluationContext.evaluate(arguments.get(i)).asString());
            i++;
        }
        ScriptRuntime.getLogSink(this.logger).log(value, copy, arrayList, this.logToConsole, this.logToRemote);
        return JsValue.UNDEFINED;
    }
}
