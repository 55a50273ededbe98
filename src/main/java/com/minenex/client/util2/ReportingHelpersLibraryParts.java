package com.minenex.client.util2;

import com.minenex.client.errors.ErrorReporter;
import com.minenex.client.options.ClientOptions;
import com.minenex.client.runtime.ComposerImpl;
import com.minenex.client.timing.Threshold;
import com.minenex.client.values.IntValueBuilder;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;

/**
 * Library helpers (Compose runtime, Firebase internals) that R8 had merged into ReportingHelpers,
 * on types no registry serves under these names; nothing in the app calls them.
 */
final class ReportingHelpersLibraryParts {
    /**
     * The comparison is inclusive: a value equal to the threshold counts as reached.
     */
    public static boolean hasReached(Threshold threshold, long value) {
        return value >= threshold.getValue();
    }

    public static ClientOptions buildWithValue(int value, ClientOptions.Builder builder) {
        IntValueBuilder valueBuilder = new IntValueBuilder();
        valueBuilder.setValue(value);
        builder.setValue(valueBuilder.build());
        return builder.build();
    }

    /**
     * Opens the group and leaves it open; ending it is the caller's job.
     */
    public static void startGroupAndRecord(int key, ComposerImpl composer, int index, Function2 block) {
        composer.startGroup(key);
        composer.recordUpdate(index, block);
    }

    public static void reportJsonError(String prefix, JSONException exception, String message, int code) {
        ErrorReporter.report(exception, new StringBuilder(prefix), message, code);
    }

}
