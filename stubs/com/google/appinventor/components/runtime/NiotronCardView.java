/*
 * Stand-in for the Niotron CardView extension, written for this project: a white card that
 * raises its content above the screen with a shadow.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class NiotronCardView extends AndroidViewComponent {
    /** The card's height above the screen, in pixels; its shadow takes as much room. */
    private static final int ELEVATION = 4;

    public NiotronCardView(ComponentContainer container) {
        super(container, new FrameLayout(container.$layout().getContext()));
        view.setBackgroundColor(Color.WHITE);
        view.setElevation(ELEVATION);
    }

    /**
     * With compat padding the card keeps room for its shadow inside its own bounds.
     */
    public void CompatPadding(boolean compatPadding) {
        inset = compatPadding ? ELEVATION : 0;
        applyPadding();
    }

    /**
     * A hidden card takes no room.
     */
    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
