/*
 * Gathers small helpers for mapping numbers, building strings and logging errors to both Logcat
 * and Crashlytics, plus single-method implementations of several library callbacks. The
 * DoubleFunction is the identity, the version extractor reports the app's minSdkVersion as a
 * string, the task continuation always yields 403, and the SDK-ready callback hands the SDK a new
 * PushEnabler. None of the helpers keeps state between calls.
 */
package com.minenex.client.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.minenex.client.push.PushEnabler;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

public final class ReportingHelpers implements DoubleFunction, LibraryVersionComponent.VersionExtractor<Context>,
        Continuation, SFMCSdkReadyListener {
    public ReportingHelpers(int kind) {}

    /**
     * The result is unboxed from Boolean. A predicate that returns null throws
     * NullPointerException, and one that returns a non-Boolean throws ClassCastException.
     */
    public static boolean matches(Modifier.Element element, Function1 predicate) {
        return (Boolean) predicate.invoke(element);
    }

    /**
     * Maps 1 through 5 to 0 through 4 as longs, so 3 gives 2. Any other input throws
     * NullPointerException.
     */
    public static long toZeroBasedIndex(int number) {
        if (number != 1) {
            if (number != 2) {
                if (number != 3) {
                    if (number != 4) {
                        if (number != 5) {
                            throw null;
                        }
                        return 4L;
                    }
                    return 3L;
                }
                return 2L;
            }
            return 1L;
        }
        return 0L;
    }

    /**
     * Multiplication runs before the integer division, which truncates toward zero. For example,
     * 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11. A large product can overflow int before it is
     * divided, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * capacity only sizes the initial buffer, which grows as needed. A negative capacity throws
     * NegativeArraySizeException.
     */
    public static String concatWithCapacity(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String concatTwoWithCapacity(int capacity, String first, int firstValue, String second,
            int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue)
                .toString();
    }

    public static String concatTwoInts(String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third,
            String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static void noOp() {}

    /**
     * The Logcat entry uses message, while Crashlytics receives the separate logMessage, so the
     * two logs can differ.
     */
    public static void logErrorAndReport(String tag, String message, String logMessage) {
        Log.e(tag, message);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(logMessage);
    }

    @Override
    public double invoke(final double d) {
        return d;
    }

    /**
     * applicationInfo.minSdkVersion exists only from API 24 (N). On older devices, or when the
     * info is null, the result is an empty string.
     */
    @Override
    public String extract(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        String s = "";
        if (applicationInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                s = String.valueOf(applicationInfo.minSdkVersion);
            }
        }
        return s;
    }

    /**
     * Ignores the task entirely, including whether it succeeded.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }

    /**
     * A null sdk throws NullPointerException through the Kotlin check before mp is called.
     */
    @Override
    public void ready(final SFMCSdk sfmcSdk) {
        Intrinsics.checkNotNullParameter(sfmcSdk, "sdk");
        sfmcSdk.mp(new PushEnabler());
    }
}
