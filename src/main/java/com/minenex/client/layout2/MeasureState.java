/*
 * Holds the results of a measure pass: totals, line count, max row and child list. Its fields are
 * package-private, so only code in this package can set them, and the public getters only read
 * them.
 */
package com.minenex.client.layout2;

import java.util.ArrayList;

public final class MeasureState {
    boolean wrapped;
    int gap;
    int spacing;
    int lastIndex;
    int maxRow;
    /**
     * Stays null until something assigns an array.
     */
    int[] offsets = null;
    final ArrayList children;
    Measurer owner;
    int totalWidth;
    int totalHeight;
    int lineCount;

    public MeasureState() {
        totalWidth = 0;
        totalHeight = 0;
        children = new ArrayList<>();
    }

    public final int getMaxRow() {
        return maxRow;
    }

    public final int getTotalHeight() {
        return totalHeight;
    }

    public final int getTotalWidth() {
        return totalWidth;
    }

    public final int getLineCount() {
        return lineCount;
    }
}
