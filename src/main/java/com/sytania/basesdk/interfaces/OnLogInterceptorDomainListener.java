/*
 * Single-method callback that takes a string and returns a string.
 */
package com.sytania.basesdk.interfaces;

public interface OnLogInterceptorDomainListener {
    String onDonmainListener(String s);
}
