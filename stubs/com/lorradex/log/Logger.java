package com.lorradex.log;

import android.util.Log;

/**
 * Stand-in for the com.lorradex SDK's logger (outside code): writes to the Android log.
 */
public final class Logger {
    public static void log(String tag, Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        Log.d(tag, sb.toString());
    }
}
