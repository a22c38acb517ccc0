/*
 * Stand-in for App Inventor's RetValManager, written for this project: reports errors on the
 * app's log, where a built app has no live-testing designer to send them to.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
