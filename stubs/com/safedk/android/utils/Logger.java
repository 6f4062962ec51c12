/* Stand-in for SafeDK, which no registry serves (see README: stubs/). */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
