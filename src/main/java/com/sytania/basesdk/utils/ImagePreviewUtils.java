/*
 * Opens the ImagePreview viewer on a list of images, starting at a given position. Entries with no
 * origin URL are removed from the caller's list first, and nothing opens if none remain. While an
 * original image downloads, a circular progress view shows the percentage.
 */
package com.sytania.basesdk.utils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.R;

import java.util.Iterator;
import java.util.List;

public class ImagePreviewUtils {
    /**
     * 图片预览
     *
     * @param index          预览的位置
     * @param list           全部的集合
     * @param canLongImgSave 是否可以保存图片
     */
    public static void startPreview(Context context, int index, List<ImageInfo> list, boolean canLongImgSave) {
        if (ObjectUtils.isEmpty(list)) return;
        // Removal goes through the iterator, so the list passed in is modified. It must support
        // Iterator.remove.
        Iterator<ImageInfo> imageInfoIterator = list.iterator();
        while (imageInfoIterator.hasNext()) {
            ImageInfo info = imageInfoIterator.next();
            if (ObjectUtils.isEmpty(info.getOriginUrl())) imageInfoIterator.remove();
        }
        // Checked a second time, because every entry may have been removed. index is applied to
        // the filtered list, so removals before it shift which image opens first.
        if (ObjectUtils.isEmpty(list)) return;
        // Closing by tapping is off, while dragging down or up closes the viewer. The download
        // button appears only when canLongImgSave is true.
        ImagePreview.getInstance()
                // 上下文
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                .setImageInfoList(list)
                // 设置原图加载策略
                .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                // 保存图片的文件夹名称
                .setFolderName("BigImageView/Download")
                // 页面启动和消失时的缩放动画持续时间，单位毫秒
                .setZoomTransitionDuration(300)
                .setEnableClickClose(false)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                // 关闭按钮图片
                .setCloseIconResId(R.drawable.ic_action_close)
                // 是否显示下载按钮
                .setShowDownButton(canLongImgSave)
                // 下载按钮图片
                .setDownIconResId(R.drawable.icon_download_new)
                // 是否显示编号指示器
                .setShowIndicator(true)
                .setShowCloseButton(true)
                .setErrorPlaceHolder(R.drawable.load_failed)

                // 加载原图时回调进度数据
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    // progress is a percentage. It sets both the bar and the text, so 42 shows as
                    // "42%". finish leaves the progress view as it is.
                    @Override
                    public void progress(View progressView, int progress) {
                        // 根据已下载的百分比更新进度条和文字
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView textView = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        textView.setText(progress + "%");
                    }

                    @Override
                    public void finish(View progressView) {
                    }
                })

                // 开始预览图片
                .start();
    }
}
