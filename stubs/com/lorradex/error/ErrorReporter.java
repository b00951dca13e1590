package com.lorradex.error;

import android.util.Log;

/**
 * Stand-in for the com.lorradex SDK's error reporter (outside code): logs the error.
 */
public final class ErrorReporter {
    public static void report(Throwable throwable) {
        Log.e("ErrorReporter", "request failed", throwable);
    }
}
