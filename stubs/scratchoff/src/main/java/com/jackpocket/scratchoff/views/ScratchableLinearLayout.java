// Stand-in for com.jackpocket:scratchoff's ScratchableLinearLayout, which no registry here serves.
// The app only finds it in a layout and keeps it as a view, so it is a plain LinearLayout.
package com.jackpocket.scratchoff.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScratchableLinearLayout extends LinearLayout {
    public ScratchableLinearLayout(Context context) {
        super(context);
    }

    public ScratchableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
