// Stand-in for BigImageViewPager (cc.shinichi.library) preview screen: a pager of the
// ImagePreview list's pictures (loaded with Glide), an "n/total" indicator and a close button.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import java.util.List;

public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        final List<ImageInfo> images = preview.getImageInfoList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageInfo info = images.get(position);
                // Pages here are plain ImageViews filled by Glide and cannot be pinch-zoomed,
                // unlike the library's zoomable large-image pages.
                Glide.with(imageView).load(info.getOriginUrl()).thumbnail(Glide.with(imageView).load(info.getThumbnailUrl()))
                        .error(preview.getErrorPlaceHolder()).into(imageView);
                // Only a tap closes the screen here, because drag-close settings are dropped. The
                // library can also close on a drag when that is enabled.
                if (preview.isEnableClickClose()) imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), images.size() - 1));
        pager.setCurrentItem(index);
        indicator.setText((index + 1) + "/" + images.size());
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (preview.isShowCloseButton()) {
            ImageView close = new ImageView(this);
            if (preview.getCloseIconResId() != 0) close.setImageResource(preview.getCloseIconResId());
            close.setOnClickListener(v -> finish());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        setContentView(root);
    }
}
