/*
 * Builds and shows a certificate image. showDialog loads the template thumbnail with Glide,
 * drawText2Bitmap paints the course name, a target name and the user's nickname onto an editable
 * copy, and the result appears in the dialog with a button that saves it to the photo album.
 * Template positions are given on a 256-pixel-wide basis and are scaled to the width of the loaded
 * bitmap. If drawing fails, a toast is shown and the dialog closes.
 */
package com.allavik.train.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.allavik.TrainSDK;
import com.allavik.train.R;
import com.allavik.train.ui.bean.CertTemplateBean;

import java.io.File;
import java.util.List;

public class CertificatesDialog extends BaseDialog {
    private ImageView close;
    private ImageView certificates;
    private TextView download;

    public CertificatesDialog(Context context) {
        super(context, R.style.certificates_dialogstyle);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_certificates;
    }

    @Override
    protected void initView(View view, Context context) {
        close = view.findViewById(R.id.certificates_close);
        certificates = view.findViewById(R.id.certificates);
        download = view.findViewById(R.id.download_certificate);
        close.setOnClickListener(this);
    }

    @Override
    protected void initConfig() {
        getmDialogTitleDivider().setVisibility(View.GONE);
        getDialogMessageDivider().setVisibility(View.GONE);
        setShowWidthScale(1.0f);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.certificates_close){
            dismiss();
        }
    }

    public void showDialog(CertTemplateBean item, String courseName){
        Glide.with(getContext()).asBitmap().load(item.getThumbnail()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = drawText2Bitmap(item,courseName,resource);
                if (bitmap != null){
                    Glide.with(getContext()).load(bitmap).fitCenter().into(certificates);
                    // Runs only from a successful load, after the image view holds the drawn
                    // bitmap; it hands over to the inherited five-argument showDialog with every
                    // argument null.
                    showDialog(null,null,null,null,null);
                    download.setOnClickListener(v -> {
                        // A non-empty returned File counts as success, and the bitmap is then
                        // recycled; in both cases the dialog closes afterwards.
                        File uri = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                        if (ObjectUtils.isNotEmpty(uri)){
                            ToastUtils.showShort("已保存到相册！");
                            bitmap.recycle();
                        }else {
                            ToastUtils.showShort("保存失败，请重试！");
                        }
                        dismiss();
                    });
                }else {
                    ToastUtils.showShort("参数异常，请重试！");
                    dismiss();
                }
            }
        });
    }

    //首先将Bitmap作为Canvas的一个Drawable
    public Bitmap drawText2Bitmap(CertTemplateBean item, String courseName, Bitmap bitmap) {
        //模板坐标所基于的宽度
        int base = 256;
        // Returns null when the config list is empty or any step throws, and showDialog turns that
        // into the error toast. Example: a 1024-pixel-wide thumbnail gives scale_base 1024 / 256 =
        // 4.0, so the course name is drawn at 12 * 4 = 48 px.
        try {
            int certificatesWidth = bitmap.getWidth();
            double scale_base = certificatesWidth / (double) base;

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // getConfig can return null for some bitmap formats, so the copy falls back to
            // ARGB_8888.
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            //支持修改的图片
            Bitmap bitmap1 = bitmap.copy(bitmapConfig, true);
            // A Canvas needs a mutable bitmap, so drawing goes onto the copy made with isMutable
            // true, and the loaded thumbnail itself is not drawn on.
            Canvas canvas = new Canvas(bitmap1);
            //画笔 参数是抗锯齿 这样可以使字体边缘更柔滑
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

            List<CertTemplateBean.ConfigBean> configBeanList = item.getConfig();
            if (ObjectUtils.isEmpty(configBeanList)){
                return null;
            }

            // An entry's position in the list decides its content. Entry 0 draws the course name
            // centered and bold, entry 1 draws its target name left-aligned and wrapped, and every
            // later entry draws the user's nickname at its own X and Y.
            for (int i = 0 ; i < configBeanList.size(); i++){
                CertTemplateBean.ConfigBean configBean = configBeanList.get(i);
                if (i==0){
                    drawText(canvas,textPaint, Paint.Align.CENTER, "【" + courseName + "】", (int) (12 * scale_base), bitmap1.getWidth() / 2
                            , (int) ((configBean.getTargetY() + 13) * scale_base), certificatesWidth, 1.5f, 0,true);
                }else if (i==1){
                    // With scale 4.0 this text starts at x = 84 and wraps within width - 164 px.
                    drawText(canvas,textPaint, Paint.Align.LEFT,"　　" + configBean.getTargetName() , (int) (10 * scale_base), (int) (21 * scale_base)
                            , (int) ((configBean.getTargetY() + 13) * scale_base),(int)(certificatesWidth-41*scale_base), 1.0f, 0.5f,false);
                } else {
                    drawText(canvas,textPaint,Paint.Align.LEFT, TrainSDK.getInstance().getUserNickName(),(int) (10 * scale_base),(int) ((configBean.getTargetX() + 6.5) * scale_base)
                            , (int) ((configBean.getTargetY() + 5) * scale_base), certificatesWidth, 1.0f, 0.0f,false);
                }
            }
            return bitmap1;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * One TextPaint is shared by all entries, so color, bold, alignment, size and shadow are set
     * again on every call. The StaticLayout wraps at certificatesWidth, using lineSpace as a
     * spacing multiplier and addLine as extra pixels. Restoring the canvas after the translate
     * keeps one entry's offset from shifting the next.
     */
    private void drawText(Canvas canvas,TextPaint textPaint,Paint.Align align,String text,int textSize,int x,int y,int certificatesWidth,float lineSpace,float addLine,boolean bold){
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(bold);
        textPaint.setTextAlign(align);
        textPaint.setTextSize(textSize);

        textPaint.setShadowLayer(1, 0, 1, Color.DKGRAY);

        StaticLayout staticLayout = new StaticLayout (text
                , textPaint, certificatesWidth, Layout.Alignment.ALIGN_NORMAL, lineSpace, addLine, true);
        canvas.save();//保存
        canvas.translate(x, y);//绘制图片位置
        staticLayout.draw(canvas);
        canvas.restore();//恢复
    }
}
