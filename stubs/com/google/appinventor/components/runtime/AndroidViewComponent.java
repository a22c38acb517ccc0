/*
 * Stand-in for App Inventor's AndroidViewComponent, written for this project: a component shown
 * by one Android view, with the properties that the screen's components share. Margins and
 * paddings are given in pixels.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    final View view;
    /** Padding kept inside the view's own, for its shadow. */
    int inset;
    private int[] padding = {0, 0, 0, 0};

    /**
     * The view joins the container's layout.
     */
    AndroidViewComponent(ComponentContainer container, View view) {
        this.view = view;
        container.$layout().addView(view);
    }

    public View getView() {
        return view;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    /**
     * "left,top,right,bottom".
     */
    public void HeihMargin(String margins) {
        setMargins(sides(margins));
    }

    /**
     * "left,top,right,bottom".
     */
    public void HeihPadding(String paddings) {
        padding = sides(paddings);
        applyPadding();
    }

    void applyPadding() {
        view.setPadding(padding[0] + inset, padding[1] + inset, padding[2] + inset, padding[3] + inset);
    }

    /**
     * Left, top, right and bottom.
     */
    void setMargins(int[] margins) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        view.setLayoutParams(params);
    }

    private static int[] sides(String text) {
        String[] parts = text.split(",");
        int[] sides = new int[4];
        for (int i = 0; i < 4; i++) {
            sides[i] = Integer.parseInt(parts[i].trim());
        }
        return sides;
    }
}
