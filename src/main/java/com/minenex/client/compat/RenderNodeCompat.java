/*
 * Static pass-through helpers for RenderNode properties, window inset building and executor-based
 * service binding. Each method forwards its arguments to one framework call and keeps no state of
 * its own.
 */
package com.minenex.client.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public final class RenderNodeCompat {

    public static void doNothing() {
        // do nothing
    }

    public static void disableCompositingLayer(RenderNode node) {
        // Passing a null paint together with false turns off the forced offscreen layer.
        node.setUseCompositingLayer(false, null);
    }

    public static void setNodeTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void offsetNodeTopAndBottom(RenderNode node, int offset) {
        // Both edges move by the same offset, so the node's height stays the same.
        node.offsetTopAndBottom(offset);
    }

    public static void setSystemGestureInsetsCompat(WindowInsets.Builder builder,
                                                    Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static boolean bindServiceCompat(int flags, Context context,
                                            Intent intent,
                                            ServiceConnection conn,
                                            Executor executor) {
        // Flags come first here, but the framework call takes intent, flags, executor and
        // connection in that order; connection callbacks arrive on the given executor.
        return context.bindService(intent, flags, executor, conn);
    }

    public static void setNodeRotationX(RenderNode node, float value) {
        node.setRotationX(value);
    }

    public static void setNodePivotX(RenderNode node, float value) {
        node.setPivotX(value);
    }
}
