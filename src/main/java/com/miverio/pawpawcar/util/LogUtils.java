/*
 * Gates android.util.Log calls behind a global enabled switch and a minimum level, and tags each
 * line with the calling class, method and source line. Every public log method checks both
 * settings first, then builds the tag by reading a fixed depth of the current thread's stack
 * trace. Logging starts disabled with level LEVEL_ALL, so nothing is written until
 * setEnabled(true) is called.
 */
package com.miverio.pawpawcar.util;

import android.util.Log;

public class LogUtils {
    public static final String TAG_PREFIX = "pp";

    /**
     * Separator between elements in combined tag.
     */
    public static final String SEPARATOR = ":";

    /**
     * Separator between detail log items.
     */
    public static final String FIELD_SEPARATOR = "|";

    /**
     * Log level for all log methods.
     */
    public static final int LEVEL_ALL = 1;

    /**
     * Log level for {@link Log#v} methods.
     */
    public static final int LEVEL_VERBOSE = 2;

    /**
     * Log level for {@link Log#d} methods.
     */
    public static final int LEVEL_DEBUG = 3;

    /**
     * Log level for {@link Log#i} methods.
     */
    public static final int LEVEL_INFO = 4;

    /**
     * Log level for {@link Log#w} methods.
     */
    public static final int LEVEL_WARN = 5;

    /**
     * Log level for {@link Log#e} methods.
     */
    public static final int LEVEL_ERROR = 6;

    /**
     * Log level for {@link Log#wtf} methods.
     */
    public static final int LEVEL_WTF = 7;

    /**
     * Format for the caller's stack element in the log tag.
     */
    public static final String STACK_FORMAT = "%s.%s(L:%d)";

    /**
     * Whether logging is enabled.
     */
    private static boolean enabled = false;

    /**
     * Current log level.
     */
    private static int level = LEVEL_ALL;

    /**
     * Throws even when reached through reflection, so no instance is ever made and the class is
     * used only through its static members.
     */
    private LogUtils() {
        throw new AssertionError();
    }

    public static void setEnabled(boolean isLogEnabled) {
        enabled = isLogEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getLevel() {
        return level;
    }

    /**
     * No range check: values above LEVEL_WTF (7) silence every method, and values at or below
     * LEVEL_VERBOSE (2) let every method through.
     */
    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    // ----------------------------------------
    // Private utility methods.
    // ----------------------------------------

    private static String formatStackElement(StackTraceElement element) {
        String classNameFull = element.getClassName();
        // lastIndexOf gives -1 for a class with no package, so index becomes 0 and the whole name
        // is kept; a nested class keeps its dollar-sign suffix, such as Outer$Inner.
        int index = classNameFull.lastIndexOf(".") + 1;
        String className = classNameFull.substring(index);
        String methodName = element.getMethodName();
        int line = element.getLineNumber();
        String format = String.format(STACK_FORMAT, className, methodName, line);
        String result = TAG_PREFIX + FIELD_SEPARATOR + format;
        return result;
    }

    /**
     * Returns the stack trace element with specified position from the
     * current thread stack trace.
     *
     * @param position The element position in the current thread stack trace.
     */
    public static StackTraceElement getStackTraceElement(int position) {
        // position counts from the top of the current stack; an index past its end throws
        // ArrayIndexOutOfBoundsException.
        return Thread.currentThread().getStackTrace()[position];
    }

    private static String callerTag() {
        // Depth 5 relies on the exact chain of the stack walk, getStackTraceElement, callerTag and
        // one public log method sitting above the app's caller; adding or removing a wrapper layer
        // points the tag at the wrong frame.
        StackTraceElement callerStack = getStackTraceElement(5);
        String caller = formatStackElement(callerStack);
        return caller;
    }

    private static String getStackTraceText(Throwable throwable) {
        // Log.getStackTraceString gives an empty string for a null throwable, so the
        // Throwable-only methods log an empty message instead of failing.
        String text = Log.getStackTraceString(throwable);
        return text;
    }

    // ----------------------------------------
    // {@link android.util.Log} style methods.
    // ----------------------------------------

    public static void verbose(String message) {

        // A method writes only when logging is enabled and level is at most its own level; e.g.
        // with level LEVEL_WARN (5), verbose, debug and info return early while warn, error and
        // wtf write.
        if (!enabled || level > LEVEL_VERBOSE) {
            return;
        }
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // message.
        Log.v(callerTag(), String.valueOf(message));
    }

    public static void verbose(Throwable throwable) {

        if (!enabled || level > LEVEL_VERBOSE) {
            return;
        }
        Log.v(callerTag(), getStackTraceText(throwable));
    }

    public static void verbose(String message, Throwable throwable) {

        if (!enabled || level > LEVEL_VERBOSE) {
            return;
        }
        // The three-argument form hands the throwable to Log, which appends its stack trace after
        // the message.
        Log.v(callerTag(), String.valueOf(message), throwable);
    }

    public static void debug(String message) {

        if (!enabled || level > LEVEL_DEBUG) {
            return;
        }
        Log.d(callerTag(), String.valueOf(message));
    }

    public static void debug(Throwable throwable) {

        if (!enabled || level > LEVEL_DEBUG) {
            return;
        }
        Log.d(callerTag(), getStackTraceText(throwable));
    }

    public static void debug(String message, Throwable throwable) {

        if (!enabled || level > LEVEL_DEBUG) {
            return;
        }
        Log.d(callerTag(), String.valueOf(message), throwable);
    }

    public static void info(String message) {

        if (!enabled || level > LEVEL_INFO) {
            return;
        }
        Log.i(callerTag(), String.valueOf(message));
    }

    public static void info(Throwable throwable) {

        if (!enabled || level > LEVEL_INFO) {
            return;
        }
        Log.i(callerTag(), getStackTraceText(throwable));
    }

    public static void info(String message, Throwable throwable) {

        if (!enabled || level > LEVEL_INFO) {
            return;
        }
        Log.i(callerTag(), String.valueOf(message), throwable);
    }

    public static void warn(String message) {

        if (!enabled || level > LEVEL_WARN) {
            return;
        }
        Log.w(callerTag(), String.valueOf(message));
    }

    public static void warn(Throwable throwable) {

        if (!enabled || level > LEVEL_WARN) {
            return;
        }
        Log.w(callerTag(), getStackTraceText(throwable));
    }

    public static void warn(String message, Throwable throwable) {

        if (!enabled || level > LEVEL_WARN) {
            return;
        }
        Log.w(callerTag(), String.valueOf(message), throwable);
    }

    public static void error(String message) {

        if (!enabled || level > LEVEL_ERROR) {
            return;
        }
        Log.e(callerTag(), String.valueOf(message));
    }

    public static void error(Throwable throwable) {

        if (!enabled || level > LEVEL_ERROR) {
            return;
        }
        Log.e(callerTag(), getStackTraceText(throwable));
    }

    public static void error(String message, Throwable throwable) {

        if (!enabled || level > LEVEL_ERROR) {
            return;
        }
        Log.e(callerTag(), String.valueOf(message), throwable);
    }

    public static void wtf(String message) {

        // LEVEL_WTF is the highest level, so wtf writes whenever logging is enabled and level is 7
        // or lower.
        if (!enabled || level > LEVEL_WTF) {
            return;
        }
        Log.wtf(callerTag(), String.valueOf(message));
    }

    public static void wtf(Throwable throwable) {

        if (!enabled || level > LEVEL_WTF) {
            return;
        }
        Log.wtf(callerTag(), getStackTraceText(throwable));
    }

    public static void wtf(String message, Throwable throwable) {

        if (!enabled || level > LEVEL_WTF) {
            return;
        }
        Log.wtf(callerTag(), String.valueOf(message), throwable);
    }

    // ----------------------------------------
    // Special methods.
    // ----------------------------------------

    /**
     * Does nothing.
     */
    public static void ignoreTag(String text) {
    }

    /**
     * Does nothing.
     */
    public static void ignoreObject(Object object) {
    }

    /**
     * Does nothing.
     */
    public static void ignoreMessage(String text) {
    }

    /**
     * Does nothing.
     */
    public static void ignoreText(String text) {
    }

    /**
     * Does nothing.
     */
    public static void ignoreValue(Object object) {
    }
}
