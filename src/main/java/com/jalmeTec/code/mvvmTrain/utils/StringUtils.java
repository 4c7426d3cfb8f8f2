package com.jalmeTec.code.mvvmTrain.utils;

/**
 * String checks and formatting.
 */
public class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null or text of only whitespace.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String formatString(int i) {
        return String.valueOf(i);
    }
}
