/*
 * Stand-in for com.generallibrary, the app author's own library, which no registry serves;
 * written for this project. Writes debug messages to the Android log.
 */
package com.generallibrary.utils;

import android.util.Log;

/**
 * Logs messages under one tag, each line marked with the caller's level number.
 */
public class Logger {

    private static final String TAG = "Logger";

    /**
     * Logs the messages, joined by spaces, at info level.
     *
     * @param level the caller's own number for the message, printed first
     */
    public static void i(int level, Object... messages) {
        StringBuilder line = new StringBuilder().append('[').append(level).append(']');
        for (Object message : messages) {
            line.append(' ').append(message);
        }
        Log.i(TAG, line.toString());
    }
}
