/*
 * Collects small helpers for hashing, inflating RecyclerView items, setting Compose node
 * properties, building strings and writing preferences. The class also implements three callbacks:
 * a Transformer that validates a ConfigHolder, a version extractor that reports the app's
 * targetSdkVersion, and Callback. The helpers keep no shared state.
 */
package com.minenex.client.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minenex.client.callbacks.Callback;
import com.minenex.client.common.CommonUtils;
import com.minenex.client.compose.MeasurePolicy;
import com.minenex.client.config.ConfigValidator;
import kotlin.jvm.functions.Function2;
import com.minenex.client.node.ComposeNodeFactory;
import com.minenex.client.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Updater;
import com.minenex.client.settings.ConfigHolder;
import com.minenex.client.transform.Transformer;
import com.minenex.client.version.VersionComponent;

public final class ViewUtils implements Callback, VersionComponent.VersionExtractor, Transformer {
    /**
     * Uses the float's raw bit pattern, with int overflow wrapping silently. For example, 0.0f has
     * bits 0, so hash 5 with multiplier 31 gives 155.
     */
    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    /**
     * The inflater comes from view's context, while parent and attachToRoot control where the new
     * item goes. For RecyclerView items, attachToRoot is normally false, because the adapter
     * attaches views itself.
     */
    public static View inflateItem(RecyclerView view, int layoutId, RecyclerView parent, boolean attachToRoot) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /**
     * Sets the measure policy through composer and the composition context through localsComposer,
     * in that order. It returns the composite-key-hash setter for the caller to apply next,
     * without applying it.
     */
    public static Function2 applyNodeSetters(ComposerImpl composer, MeasurePolicy measurePolicy,
            ComposerImpl localsComposer, CompositionContext locals) {
        Updater.set(composer, measurePolicy, ComposeNodeFactory.Companion.getSetMeasurePolicy());
        Updater.set(localsComposer, locals, ComposeNodeFactory.Companion.getSetCompositionContext());
        return ComposeNodeFactory.Companion.getSetCompositeKeyHash();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder startBuilderOfThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Passes the five values to CommonUtils.accept one at a time, in argument order.
     */
    public static void acceptAll(int first, int second, int third, int fourth, int fifth) {
        CommonUtils.accept(first);
        CommonUtils.accept(second);
        CommonUtils.accept(third);
        CommonUtils.accept(fourth);
        CommonUtils.accept(fifth);
    }

    /**
     * commit writes synchronously on the calling thread and returns whether it succeeded. That
     * result is ignored here.
     */
    public static void commitBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * The argument must be a ConfigHolder; anything else throws ClassCastException before
     * validation runs.
     */
    @Override
    public Object apply(final Object o) {
        return ConfigValidator.validate((ConfigHolder) o);
    }

    /**
     * Unlike the minSdkVersion extractor, this one needs no API-level check. It returns an empty
     * string only when there is no ApplicationInfo.
     */
    @Override
    public String extract(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        String s;
        if (applicationInfo != null) {
            s = String.valueOf(applicationInfo.targetSdkVersion);
        }
        else {
            s = "";
        }
        return s;
    }
}
