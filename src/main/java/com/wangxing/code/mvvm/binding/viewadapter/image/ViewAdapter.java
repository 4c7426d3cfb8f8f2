package com.wangxing.code.mvvm.binding.viewadapter.image;

import android.widget.ImageView;

/**
 * The framework's image binding adapter under its Android namespace.
 */
public class ViewAdapter {
    public static void loadWithRound(ImageView imageView, String url, int placeholderRes, int roundingRadius) {
        com.jalmeTec.code.mvvmTrain.binding.viewadapter.image.ViewAdapter.loadWithRound(imageView, url, placeholderRes, roundingRadius);
    }
}
