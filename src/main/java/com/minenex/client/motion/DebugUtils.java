/*
 * String helpers for debug output: caller location taken from the stack, and resource entry names
 * for ids, layouts and views, with placeholder text for -1 ids or failed lookups.
 */
package com.minenex.client.motion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.minenex.client.util2.ValueHelpers;

@SuppressLint("LogConditional")
public final class DebugUtils {
    public static String getCallerInfo() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        StringBuilder sb = new StringBuilder(".(");
        sb.append(stackTraceElement.getFileName());
        sb.append(":");
        sb.append(stackTraceElement.getLineNumber());
        sb.append(") ");
        sb.append(stackTraceElement.getMethodName());
        sb.append("()");
        return sb.toString();
    }

    public static String getCallerFileLine() {
        // Same caller frame without the method name, for example ".(Foo.java:42)".
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        StringBuilder sb = new StringBuilder(".(");
        sb.append(stackTraceElement.getFileName());
        sb.append(":");
        sb.append(stackTraceElement.getLineNumber());
        sb.append(")");
        return sb.toString();
    }

    public static String getLayoutResourceName(int i, MotionLayout motionLayout) {
        // Only -1 is special-cased; any other unknown id lets the lookup exception escape.
        return i == -1 ? "UNDEFINED" : motionLayout.getContext().getResources().getResourceEntryName(i);
    }

    public static String getResourceName(Context context, int i) {
        try {
            // A failed lookup falls back to ValueHelpers.appendInt on "?" and the id instead of
            // throwing.
            return i == -1 ? "UNKNOWN" : context.getResources().getResourceEntryName(i);
        } catch (Exception unused) {
            return ValueHelpers.appendInt("?", i);
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // A view without a matching resource entry, including one with no id, ends up as
            // "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception unused) {
            return "UNKNOWN";
        }
    }
}
