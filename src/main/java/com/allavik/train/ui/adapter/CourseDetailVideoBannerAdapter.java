/*
 * Banner page holder for ConvenientBanner: initView looks up the image view once, then updateUI
 * loads each ImageInfo's origin URL into it through GlideUtils.
 */
package com.allavik.train.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.bean.ImageInfo;

import com.bigkoo.convenientbanner.holder.Holder;
import com.sytania.basesdk.utils.glide.GlideUtils;
import com.allavik.train.R;

public class CourseDetailVideoBannerAdapter extends Holder<ImageInfo> {

    private ImageView iv;
    private final Context context;

    public CourseDetailVideoBannerAdapter(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        iv = itemView.findViewById(R.id.item_image_banner);
    }

    @Override
    public void updateUI(ImageInfo data) {
        // Loading is skipped when no Context was passed in, and the view is left as it was.
        if (context != null) {
            GlideUtils.load(iv, data.getOriginUrl(),0);
        }
    }
}
