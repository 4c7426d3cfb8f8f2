package com.jalmeTec.code.mvvmTrain.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image binding adapters.
 */
public class ViewAdapter {
    /**
     * Loads the url into the image through Glide, with the placeholder while it loads (0: none)
     * and the corners rounded by roundingRadius pixels (0: square).
     */
    @BindingAdapter(value = {"url", "placeholderRes", "roundingRadius"}, requireAll = false)
    public static void loadWithRound(ImageView imageView, String url, int placeholderRes, int roundingRadius) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (roundingRadius > 0) {
            options = options.transform(new RoundedCorners(roundingRadius));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
