/*
 * Declares an empty public class with no fields or methods.
 */
package com.telrevo.infowalk;

public class DataBindingInfo {
}
