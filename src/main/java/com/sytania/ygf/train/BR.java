package com.sytania.ygf.train;

/**
 * Binding variable ids of this module's layouts, as the data-binding compiler writes them; the values match
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
