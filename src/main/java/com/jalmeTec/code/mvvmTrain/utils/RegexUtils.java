package com.jalmeTec.code.mvvmTrain.utils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public class RegexUtils {
    /**
     * A mobile number in its simple form: 1 followed by ten digits.
     */
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }
}
