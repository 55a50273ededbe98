/*
 * Script function named internal.eventLogger that records an event through EventHistory. It checks
 * for three arguments and evaluates them in order: the event name, a numeric job id and an
 * optional object of parameters. It then returns undefined.
 */
package com.minenex.client.measurement;

import java.util.HashMap;
import java.util.List;

public final class EventLoggerFunction extends ScriptObject {

    private final EventHistory logger;

    public EventLoggerFunction(final EventHistory logger) {
        super("internal.eventLogger");
        this.logger = logger;
    }

    @Override
    public final JsValue invoke(final EvaluationContext context, final List<JsValue> args) {
        OperatorUtil.checkArgCount(3, name, args);
        final String eventName = context.evaluate(args.get(0)).asString();
        final long jobId = (long) OperatorUtil.toInteger(context.evaluate(args.get(1)).asNumber());
        final JsValue sourceJsValue = context.evaluate(args.get(2));
        final HashMap eventParams;
        if (sourceJsValue instanceof JsObject) {
            final JsObject arg = (JsObject) sourceJsValue;
            eventParams = OperatorUtil.toMap(arg);
        } else {
            eventParams = new HashMap<>();
        }
        logger.logEvent(eventName, jobId, eventParams);
        return JsValue.UNDEFINED;
    }
}
