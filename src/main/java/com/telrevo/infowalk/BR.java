package com.telrevo.infowalk;

/**
 * A list of the layout & variables used in Data Binding.
 * <p>
 * DO NOT MODIFY! This class is auto-generated. Any changes you make will be overwritten.
 */
public class BR {
    /**
     * Id 0 is the data binding value for "all properties"; the other ids name variables.
     */
    public static final int _all = 0;
    public static final int data = 2;
    public static final int toolbarViewModel = 1;
    public static final int viewModel = 3;
}
