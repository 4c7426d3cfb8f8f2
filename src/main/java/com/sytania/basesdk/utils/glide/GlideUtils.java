/*
 * Loads URL images into ImageViews through Glide with shared options: no animation, an optional
 * placeholder resource and disk caching of the downloaded source data. Each short overload passes
 * placeholder id 0 to its fuller form, and each fuller form returns before any Glide call when the
 * url is empty. The rounded variants attach a nested transformation that first runs the parent
 * center-crop or fit-center scaling, then repaints the scaled bitmap into a same-size bitmap with
 * rounded corners. Radii are taken in dp and converted to pixels before the transformation is
 * built.
 */
package com.sytania.basesdk.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Glide 管理工具类
 */
public final class GlideUtils {

    // 普通加载图片
    public static void load(ImageView view, String url) {
        // Id 0 names no drawable resource, so no placeholder is shown.
        load(view, url, 0);
    }

    // 普通加载图片
    public static void load(ImageView view, String url, int placeholderId) {
        // With no Glide call made, the view keeps whatever it already shows, and no placeholder
        // replaces it.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // centerCrop fills the view and crops the overflow; DATA caches only the downloaded bytes,
        // so scaling runs again whenever the image is decoded from disk.
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .placeholder(placeholderId)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(view);
    }

    // 普通加载图片
    public static void loadWithOutCenterCrop(ImageView view, String url) {
        loadWithOutCenterCrop(view, url, 0);
    }

    // 普通加载图片
    public static void loadWithOutCenterCrop(ImageView view, String url, int placeholderId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholderId)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(view);
    }

    // 普通加载图片
    public static void loadFitCenter(ImageView view, String url) {
        loadFitCenter(view, url, 0);
    }

    // 普通加载图片
    public static void loadFitCenter(ImageView view, String url, int placeholderId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // fitCenter scales the whole image inside the view and keeps its aspect ratio, so nothing
        // is cropped.
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate()
                        .placeholder(placeholderId)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(view);
    }

    // 加载圆角FitCenter图片
    public static void loadWithRoundFitCenter(ImageView view, String url, int radius) {
        loadWithRoundFitCenter(view, url, radius, 0);
    }

    // 加载圆角FitCenter图片
    public static void loadWithRoundFitCenter(ImageView view, String url, int radius, int placeholderId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // transform overrides the fitCenter option above, and the listed transformations run in
        // order. dp2px converts the dp radius to pixels; for example, 8 dp at density 2.0 gives 16
        // px.
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate()
                        .placeholder(placeholderId)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new FitCenter(),new GlideUtils.FitCenterRoundCornerTransform(SizeUtils.dp2px(radius)))
                )
                .into(view);
    }

    // 加载圆角图片
    public static void loadWithRound(ImageView view, String url, int radius) {
        // The placeholder id comes before the radius here, the reverse of loadWithRoundFitCenter's
        // order.
        loadWithRound(view, url, 0, radius);
    }

    // 加载圆角图片
    public static void loadWithRound(ImageView view, String url, int placeholderId, int radius) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholderId)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CenterCropRoundCornerTransform(SizeUtils.dp2px(radius))))
                .into(view);
    }

    /**
     * 圆角
     */
    static class CenterCropRoundCornerTransform extends CenterCrop {

        private int radius = 0;

        public CenterCropRoundCornerTransform(int radius) {
            this.radius = radius;
        }

        /**
         * Fixed part of both cache keys; with radius appended, it keeps bitmaps rounded with
         * different radii in separate cache entries.
         */
        private static final String ID = "com.sytania.basesdk.utils.glide.GlideUtils.CenterCropRoundCornerTransform";

        @Override
        public boolean equals(Object o) {
            // Glide's memory cache compares transformations by equals and hashCode, so instances
            // with the same radius must be equal.
            return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() * 31 + radius;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The disk cache key must change whenever the output would, which is why radius is
            // included.
            messageDigest.update((ID + radius).getBytes(CHARSET));
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
            // The parent scales and crops to outWidth by outHeight first, so the radius is applied
            // in output pixels, not source pixels.
            return roundCrop(pool, super.transform(pool, bitmap, outWidth, outHeight));
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap bmp) {
            if (bmp == null) {
                return null;
            }

            // A pooled bitmap of the scaled size is reused when available; otherwise a new one is
            // created.
            Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bmp, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
            // Only the rounded rectangle receives source pixels through the shader, which leaves
            // the four corner areas outside it unpainted; anti-aliasing smooths the curved edges.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

    }

    /**
     * Rounds corners as CenterCropRoundCornerTransform does, but after fit-center scaling, so the
     * rounding follows the fitted bitmap's size rather than the view's; its distinct ID keeps its
     * cache entries apart.
     */
    static class FitCenterRoundCornerTransform extends FitCenter {
        private int radius = 0;

        public FitCenterRoundCornerTransform(int radius) {
            this.radius = radius;
        }

        private static final String ID = "com.sytania.basesdk.utils.glide.GlideUtils.FitCenterRoundCornerTransform";

        @Override
        public boolean equals(Object o) {
            return o instanceof FitCenterRoundCornerTransform && ((FitCenterRoundCornerTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() * 31 + radius;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update((ID + radius).getBytes(CHARSET));
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap bmp) {
            if (bmp == null) {
                return null;
            }

            Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(bmp, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }
    }

}
