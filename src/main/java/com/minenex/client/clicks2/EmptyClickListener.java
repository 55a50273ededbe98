/*
 * Does nothing on click; setting it through View.setOnClickListener still makes the view
 * clickable.
 */
package com.minenex.client.clicks2;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are deliberately ignored.
    }
}
