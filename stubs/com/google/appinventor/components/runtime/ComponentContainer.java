/*
 * Stand-in for App Inventor's ComponentContainer, written for this project: what a component is
 * made in, a screen or an item of a list.
 */
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
    /** The layout that a new component's view joins. */
    ViewGroup $layout();
}
