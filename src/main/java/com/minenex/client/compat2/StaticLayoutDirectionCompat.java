/*
 * Sets the text direction heuristic on a StaticLayout.Builder; the heuristic decides paragraph
 * direction when the layout is built.
 */
package com.minenex.client.compat2;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class StaticLayoutDirectionCompat {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
