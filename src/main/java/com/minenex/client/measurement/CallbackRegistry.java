/*
 * Keeps script callbacks of two kinds, edit and create, in maps ordered by integer key, and runs
 * them against one event. Edit callbacks run first in ascending key order, each able to keep or
 * undo its changes to the event snapshot; create callbacks run afterwards, and their results are
 * not acted on. Both kinds receive the same wrapper around the event history.
 */
package com.minenex.client.measurement;

import com.minenex.client.text.BooleanStringBuilder;
import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
    private final TreeMap<Integer, JsFunction> editCallbacks = new TreeMap<>();
    private final TreeMap<Integer, JsFunction> createCallbacks = new TreeMap<>();

    public final void register(int i, JsFunction jsFunction, String str) {
        TreeMap<Integer, JsFunction> treeMap;
        if ("create".equals(str)) {
            treeMap = this.createCallbacks;
        } else {
            if (!"edit".equals(str)) {
                throw new IllegalStateException(BooleanStringBuilder.concat("Unknown callback type: ", str));
            }
            treeMap = this.editCallbacks;
        }
        // A taken key is not overwritten: the callback goes after the current highest key, so
        // registering at 3 when keys 3 and 7 exist stores it at 8.
        if (treeMap.containsKey(Integer.valueOf(i))) {
            i = treeMap.lastKey().intValue() + 1;
        }
        treeMap.put(Integer.valueOf(i), jsFunction);
    }

    public final void runCallbacks(EvaluationContext evaluationContext, EventHistory eventHistory) {
        EventWrapper eventWrapper = new EventWrapper(eventHistory);
        TreeMap<Integer, JsFunction> treeMap = this.editCallbacks;
        for (Integer num : treeMap.keySet()) {
            // The snapshot is cloned before each callback so it can be put back after that
            // callback returns.
            Event eventClone = (Event) eventHistory.getSnapshot().clone();
            // -1 stands for a non-numeric result, which is handled like status 2 and rolls the
            // snapshot back.
            int status = -1;
            JsValue result = treeMap.get(num).invoke(evaluationContext, Collections.singletonList(eventWrapper));
            if (result instanceof NumberValue) {
                status = ScriptArgs.toInteger(result.toNumber());
            }
            // Restore the snapshot unless the edit callback accepted the change.
            if (status == 2 || status == -1) {
                eventHistory.setSnapshot(eventClone);
            }
        }
        TreeMap<Integer, JsFunction> treeMap2 = this.createCallbacks;
        for (Integer num2 : treeMap2.keySet()) {
            JsValue result2 = treeMap2.get(num2).invoke(evaluationContext, Collections.singletonList(eventWrapper));
            if (result2 instanceof NumberValue) {
                // The converted number is discarded, so a create callback's return value changes
                // nothing.
                ScriptArgs.toInteger(result2.toNumber());
            }
        }
    }
}
