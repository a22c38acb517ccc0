/*
 * Stand-in for App Inventor's Component, written for this project: what every component is.
 */
package com.google.appinventor.components.runtime;

/**
 * Declares nothing, unlike App Inventor's Component, which declares getDispatchDelegate.
 */
public interface Component {}
