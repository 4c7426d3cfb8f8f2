// Stand-in for BigImageViewPager (cc.shinichi.library) ImagePreview: the shared preview settings;
// start() opens ImagePreviewActivity on the list at the given index. Glide (which loads the
// pictures) reports no byte progress, so the progress listener is kept but not called.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 0;

    public enum LoadStrategy { Default, AlwaysOrigin, AlwaysThumb, NetworkAuto }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showCloseButton = true;
    private int closeIconResId;
    private int errorPlaceHolder;
    private boolean enableClickClose = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = new ArrayList<>(imageInfoList);
        return this;
    }

    /**
     * Ignored in this stub, so every page loads the origin with the thumbnail first, while the
     * library picks origin or thumbnail by this strategy.
     */
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    /**
     * Ignored here, so no download button ever appears, while the library shows one when this is
     * true.
     */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        return this;
    }

    /**
     * Ignored here, so the stub screen always shows its n/total text, while the library hides its
     * indicator when this is false.
     */
    public ImagePreview setShowIndicator(boolean showIndicator) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public int getCloseIconResId() {
        return closeIconResId;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public void start() {
        if (context == null || imageInfoList.isEmpty()) return;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
