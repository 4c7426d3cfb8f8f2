package com.sytania.task.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.task.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Static helpers that set up PictureSelector with a Glide engine, a 4-column grid, 160x160
 * thumbnails and a 1:1 aspect ratio. Results always come back through the listener.
 */
public class PictureSelectorUtils {

    /**
     * activity 照片选择器的使用
     *
     * @param activity  当前的活动对象
     * @param maxNumber 最大选择数量
     * @param isCam     是否选中显示相机
     * @param list      已经选择的数据集
     * @param listener  结果监听器
     */
    public static <T> void openPictureSelectorForActivity(Activity activity, int maxNumber, boolean isCam, List<LocalMedia> list,
                                                          OnResultCallbackListener listener) {
        // Images only, with multi-select of 1 to maxNumber items. The list marks items that were
        // already chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(maxNumber)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(isCam)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener);
    }

    /**
     * activity 照片选择器的使用
     *
     * @param activity 当前的活动对象
     * @param isCam    是否选中显示相机
     * @param list     已经选择的数据集
     * @param listener 结果监听器
     */
    public static <T> void openPictureSelectorForActivity(Activity activity, boolean isCam, List<LocalMedia> list,
                                                          OnResultCallbackListener listener) {
        // Caps the selection at nine images by default.
        openPictureSelectorForActivity(activity, 9, isCam, list, listener);
    }

    /**
     * activity 照片选择器的使用
     *
     * @param activity 当前的活动对象
     * @param list     已经选择的数据集
     * @param listener 结果监听器
     */
    public static <T> void openPictureSelectorForActivity(Activity activity, List<LocalMedia> list,
                                                          OnResultCallbackListener listener) {
        // Shows the camera button by default.
        openPictureSelectorForActivity(activity, true, list, listener);
    }

    /**
     * fragment 照片选择器的使用
     */
    public static void openPictureSelectorForFragment(Fragment fragment, List<LocalMedia> list,
                                                      OnResultCallbackListener listener) {
        // Uses the same nine-image default as the activity variant.
        openPictureSelectorForFragment(fragment, 9, list, listener);
    }

    public static void openPictureSelectorForFragment(Fragment fragment, int maxNumber, List<LocalMedia> list,
                                                      OnResultCallbackListener listener) {
        // Unlike the activity variant, this one always shows the camera button.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(maxNumber)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener);
    }

    /**
     * 打开相机
     *
     * @param activity 当前的活动对象
     * @param listener 结果监听器
     */
    public static void openCamera(Activity activity, OnResultCallbackListener listener) {
        // Opens the camera directly in single mode with cropping off. No pre-selection list is
        // passed.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener);
    }

    /**
     * activity 视频选择器的使用
     *
     * @param activity 当前的活动对象
     * @param list     已经选择的数据集
     * @param listener 结果监听器
     */
    public static void openVideoSelectorForActivity(Activity activity, List<LocalMedia> list,
                                                    OnResultCallbackListener listener) {
        // Video only, in single mode. Recordings made from the camera button are capped at 15
        // seconds.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(9)// 最大选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .selectionMedia(list)// 是否传入已选数据 List<LocalMedia> list
                .recordVideoSecond(15)
                .videoQuality(1)//视频质量 [0|1] int
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(listener);
    }

    /**
     * 获取文件路径
     */
    public static String getPath(LocalMedia media) {
        // Picks the final file. A cut-only result uses the cut path, and any compressed result
        // uses the compressed path. Otherwise a non-empty Android Q path is used, else the real
        // path. media must not be null.
        String path;
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            if (ObjectUtils.isNotEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getRealPath();
            }
        }

        // 已上传到服务器的相对路径补上 http 前缀
        if (path.startsWith("sytania")) {
            path = "http://" + path;
        }

        return path;
    }

    /**
     * Accepts both the bare and the http-prefixed form, so a path already returned by getPath
     * still counts. path must not be null.
     */
    public static boolean isUploaded(String path) {
        return path.startsWith("sytania") || path.startsWith("http://sytania");
    }
}
