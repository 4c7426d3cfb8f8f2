/*
 * Builds watermarked and captioned copies of images and writes bitmaps to JPEG files. drawInPath
 * is the main path: it decodes a file and downsamples it when its pixel buffer exceeds 4 MiB. It
 * then hands the bitmap and a resource watermark to createWaterMaskBitmap, which scales the
 * watermark over the middle of the picture and draws the time plus a remark wrapped into rows by
 * listForRemark. The result is saved under an app-data folder picked from the source path.
 * drawTextToRightBottom and drawTextToBitmap stack up to six text lines at the bottom right of a
 * copy, saveImage and saveBitmap write a bitmap to a file name that does not yet exist, and dp2px
 * converts every dp size to pixels.
 */
package com.sytania.task.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.sytania.task.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 图片处理工具类
 */
public class TaskImageUtils {


    /**
     * 绘制水印
     * @param context
     * @param bitmap 底图
     * @param watermarkBitmap 水印图片
     * @param time 时间
     * @param textSize 水印文字大小
     * @param color 文字颜色
     * @return
     */
    private static Bitmap createWaterMaskBitmap(Context context, Bitmap bitmap, Bitmap watermarkBitmap,
                                                String time, int textSize,int color) {
        // A null base gives null; time must be non-null because its length is read for measuring.
        if (bitmap == null) {
            return null;
        }
        //构建画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        int px = dp2px(context, textSize);
        paint.setTextSize(px);
        Rect bounds = new Rect();
        paint.getTextBounds(time, 0, time.length(), bounds);

        //获取图片宽高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        //抗锯齿
        paint.setDither(true);
        paint.setFilterBitmap(true);

        //对水印图片进行缩放
        Bitmap newbitmap = scaleWithWH(watermarkBitmap, 0, w*0.7, h*0.7);

        //创建将要绘制的图片 底图 宽和背景图一样大
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);

        //将背景图片画到canvas，水印图片起点为图片的0.15
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(newbitmap, (float)(bitmap.getWidth() * 0.15), (float)(bitmap.getHeight() * 0.15), null);
        //在canvas上绘制一行文字
        canvas.drawText(time, w - 170, h - 20, paint);


        return icon;

    }

    /**
     * 绘制水印，含文字水印描述按可用宽度分行
     * @param context
     * @param bitmap 底图
     * @param watermarkBitmap 水印图片
     * @param time 时间
     * @param remark 文字水印描述
     * @param textSize 水印文字大小
     * @param color 文字颜色
     * @return
     */
    private static Bitmap createWaterMaskBitmap(Context context, Bitmap bitmap, Bitmap watermarkBitmap,
                                                String time, String remark, int textSize,int color) {
        if (bitmap == null) {
            return null;
        }
        // A null remark becomes empty, so measuring and wrapping still work and, with zero rows,
        // no remark text is drawn.
        if (remark == null){
            remark  = "";
        }
        //构建画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        int px = dp2px(context, textSize);
        paint.setTextSize(px);
        Rect bounds = new Rect();
        paint.getTextBounds(remark, 0, remark.length(), bounds);

        Log.d("img", "createWaterMaskBitmap: " + bounds.width() + " " + bounds.height());

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(color);
        int px2 = dp2px(context, textSize);
        paint2.setTextSize(px2);
        Rect bounds2 = new Rect();
        paint2.getTextBounds(time, 0, time.length(), bounds2);

        //获取图片宽高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int line1=0 ;
        // Row count starts as the ceiling of the remark's pixel width over the usable width w-40, with a
        // 20 px margin on each side, and is then set to the number of rows the greedy wrap in
        // listForRemark yields. The ceiling of 2500 over 1000 is 3; of exactly 1000 it is 1.
        // An empty remark gives 0 rows and nothing is drawn. The base image must be wider than 40
        // px, or this integer division throws.
        if (bounds.width() % (w-40) > 0){
            line1 = 1;
        }
        int line =bounds.width()/(w-40) +line1;
        line = listForRemark(context,remark,w-40,line,textSize).size();
        // Block height is rows times glyph height plus 2 px between rows: 3 rows of 20 px give 64.
        // With zero rows it is -2, which pushes the time 2 px lower.
        int textheight =bounds.height()*line+(line-1)*2;
        //抗锯齿
        paint2.setDither(true);
        paint2.setFilterBitmap(true);
        //抗锯齿
        paint.setDither(true);
        paint.setFilterBitmap(true);

        //对水印图片进行缩放
        Bitmap newbitmap = scaleWithWH(watermarkBitmap, 0, w*0.7, h*0.7);

        //创建将要绘制的图片 底图 宽和背景图一样大
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);

        //将背景图片画到canvas，水印图片起点为图片的0.15
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(newbitmap, (float)(bitmap.getWidth() * 0.15), (float)(bitmap.getHeight() * 0.15), null);
        //在canvas上绘制一行文字
        canvas.drawText(time, w - 280, h - textheight -40-15, paint2);


        // A single row draws the whole remark at baseline h-textheight-10, 20 px from the left
        // edge.
        if (line == 1){
            canvas.drawText(remark, 20, h - textheight -20+10, paint);
        }else {
            // The wrap runs again with the same inputs, so it yields the same rows counted above.
            // Each row is drawn bounds.height()+2 px below the previous one, e.g. baselines 926,
            // 948 and 970 for h=1000 and 20 px rows.
            ArrayList<String> list =listForRemark(context,remark,w-40,line,textSize);
            for (int i=0;i<line;i++){
                canvas.drawText(list.get(i), 20, h - textheight -20+10+(bounds.height()+2)*i, paint);
            }

        }

        return icon;

    }

    /**
     * Greedy wrap: for each index i it measures remark from start through i with a fresh paint of
     * the same text size. When that width exceeds w, it closes the row before i and starts the
     * next row at i. The leftover tail becomes the last row, and an empty remark gives an empty
     * list.
     */
    private static ArrayList<String> listForRemark(Context context,String remark,int w,int line,int textSize){
        int lineWidth =w;
        ArrayList<String> list = new ArrayList<>();
        int start=0;
        for (int i = 0; i < remark.length(); i++) {
        String sub = (String) remark.substring(start, i + 1);
        int px = dp2px(context, textSize);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(px);
        Rect newrect = new Rect();
        paint.getTextBounds(sub, 0, sub.length(), newrect);
        if (newrect.width()>lineWidth){
            String output = (String)remark.substring(start, i);
            list.add(output);
            start=i;

        }
    }
    if (start<remark.length()){
        String output = (String)remark.substring(start);
        list.add(output);
    }
    return list;

    }


    /**
     * 绘制工程图
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String project,String company,String city,String address,String userName,String time, int textSize, int color, int paddingRight,
                                               int paddingBottom) {
        // project must be non-null since its bounds are measured. x is chosen so that the project
        // line's right edge, and with it every right-aligned line, ends paddingRight dp from the
        // image's right edge; y is the baseline of the lowest line.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        int px = dp2px(context, textSize);
        paint.setTextSize(px);
        Rect bounds = new Rect();
        paint.getTextBounds(project, 0, project.length(), bounds);
        int x = bitmap.getWidth() - bounds.width() - dp2px(context, paddingRight);
        int y = bitmap.getHeight() - dp2px(context, paddingBottom);
        return drawTextToBitmap(context, bitmap, project,company,city,address,userName,time, paint, bounds, x, y);
    }

    /**
     * 根据指定路径，给图片添加水印文字，并复制到ifwFPrint、ifwCopy或ifwCameraPrint路径下
     * @param context
     * @param path 图片路径
     * @param time 水印中的日期
     * @return 生成图片的路径
     *
     */

    public static String drawInPath(Context context, String path, String time ){
        // Delegates with an empty remark, so only the time is written beside the watermark.
        return drawInPath(context,path,"",time);
    }

    /**
     * 根据指定路径，给图片添加水印文字，并复制到ifwFPrint、ifwCopy或ifwCameraPrint路径下
     * @param context
     * @param path 图片路径
     * @param remark 水印中的文字描述
     * @param time 水印中的日期
     * @return 生成图片的路径
     *
     */
    public static String drawInPath(Context context, String path, String remark, String time ){
        // Each early exit returns an empty string: a missing file, an undecodable file, or a
        // bitmap of under 4 bytes.
        if (!new File(path).exists()){
            return "";
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null){
            return "";
        }
        if (bitmap.getByteCount() < 4){
            return "";
        }
        // Above 4 MiB of pixel data, the file is decoded again with a sample size derived from
        // sqrt(bytes)*0.5/1024. 16 MiB gives 2.0, which takes the 1.1 branch and sample size 2; 64
        // MiB gives 4.0, and round(4.3) is 4. Up to about 4.84 MiB the factor stays at or under
        // 1.1, so no resample happens. The full bitmap is also kept when the resampled decode
        // fails.
        if (bitmap.getByteCount() > 4 * 1024 * 1024){
            double compressRatio = 0.5 / 1024.0;
            Bitmap b = null;
            double icmpressCount = Math.sqrt(bitmap.getByteCount()) * compressRatio;
            if(icmpressCount > 2.0){
                b = scaleWithWH2(path,(int)Math.round(icmpressCount + 0.3));
            } else  if (icmpressCount > 1.1){
                b = scaleWithWH2(path,2);
            }
            if (b == null || b.getByteCount() < 1){
                b = bitmap;
            }
            bitmap = b;
        }

        // A null or empty time is replaced with the current moment formatted as yyyy-MM-dd HH:mm.
        if (time == null || time.length() == 0){
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
        }
        Bitmap watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_watermark);
        // Text is drawn at 7 dp in white.
        Bitmap bitmapWithWatermark = createWaterMaskBitmap(context, bitmap, watermarkBitmap, time,remark,7,Color.WHITE);

        //将处理后的图片保存到本地
        String tempPath = path.substring(0, path.lastIndexOf("."));
        String relativePath = tempPath.substring(tempPath.lastIndexOf("/"));
        String savePath = PathUtils.getInternalAppDataPath() + "/files"+"/infowalks/files";
        // The folder is chosen by substrings of the full source path: any 'infowalks' leads to
        // ifwFPrint, otherwise 'sto' together with '10' leads to ifwCopy, and everything else goes
        // to ifwCameraPrint.
        if (path.contains("infowalks")){
            savePath += "/ifwFPrint";
        }else if (path.contains("sto") && path.contains("10")){
        savePath += "/ifwCopy";
    }else {
            savePath = PathUtils.getInternalAppDataPath() +  "/files"+"/infowalks/files"+"/ifwCameraPrint";
        }
        File file = new File(savePath);
        if (!file.exists()){
            file.mkdir();
        }
        savePath += relativePath + "ifw123.JPEG";
        Log.d("img", "drawInPath0: " + path);
        Log.d("img", "drawInPath: " + savePath);
        // Saved as JPEG at quality 60; the method returns the saved path on success and an empty
        // string otherwise.
        boolean success = ImageUtils.save(bitmapWithWatermark, savePath, Bitmap.CompressFormat.JPEG, 60);

        if (success){
            return savePath;
        }


        return "";
    }



    /**
     * 返回将照片保存成功
     * @param bitmap
     * @param context
     * @return 将照片保存的地址
     */
    public static String saveImage(Bitmap bitmap, Context context) {
        //生成照片文件名
        SimpleDateFormat sdf= new SimpleDateFormat("yyyyMMddHHmmss");

        // The file name is the current time to the second plus ygf.JPEG, under DCIM/Camera on
        // external storage; saveBitmap may still rename it if that name is taken.
        String tempPath= sdf.format(new Date())+ "ygf" + ".JPEG";

        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera/"+tempPath;

        return saveBitmap(bitmap, dirPath,context,true);

    }



    /**
     * 识别是否有一张相同名字的图片,有的就重命名一张，当作原图
     *
     * @param bitmap
     * @return
     */
    public static String saveBitmap(Bitmap bitmap, String path, Context context, boolean change) {

        File file = new File(path);
        int count = 0;

        // While the target exists, the extension is replaced by ifw123.JPEG, again and again:
        // x.JPEG becomes xifw123.JPEG, then xifw123ifw123.JPEG. An existing file is therefore
        // never overwritten, and the returned path may differ from the one passed in.
        while (file.exists()) {
            String filePath = path.substring(0, path.lastIndexOf("."));
            if (count == 0) {
                Bitmap baseBitmap = BitmapFactory.decodeFile(path);
                if (baseBitmap != null) {
                    if (baseBitmap.getByteCount() > 1) {
                        count += 1;
                    }
                }
            }
            path = filePath + "ifw123.JPEG";
            file = new File(path);
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }


        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        // A null bitmap or one under 4 bytes closes the stream and deletes the just-created empty
        // file before returning an empty string.
        if (bitmap != null) {
            if (bitmap.getByteCount() < 4) {
                CloseUtils.closeIOQuietly(out);
                file.delete();
                return "";
            }
        } else {
            CloseUtils.closeIOQuietly(out);
            file.delete();
            return "";
        }


        try {
            // Written at JPEG quality 100; a failure closes the stream and removes the partial
            // file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e){
            e.printStackTrace();
            CloseUtils.closeIOQuietly(out);
            file.delete();
            return "";
        }

        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }


        return path;
    }

    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String project,String company,String city,String address,String userName,String time, Paint paint, Rect bounds, int paddingLeft, int paddingTop) {

        // Drawing happens on a mutable copy in the source's config, or ARGB_8888 when that config
        // is null, so the passed bitmap itself is not drawn on.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // Right alignment makes every line end at the same x, the right edge of the measured
        // project line.
        paint.setTextAlign(Paint.Align.RIGHT);
        int right = paddingLeft + bounds.width();
        String[] lines = {project, company, city, address, userName, time};
        float y = paddingTop;
        // Lines are drawn bottom-up from time to project. A null line is skipped without leaving a
        // gap, and each drawn line moves the baseline up by one font spacing.
        for (int i = lines.length - 1; i >= 0; i--) {
            if (lines[i] != null) {
                canvas.drawText(lines[i], right, y, paint);
                y -= paint.getFontSpacing();
            }
        }
        return bitmap;
    }

    public static Bitmap scaleWithWH(Bitmap src, double scale, double w, double h) {

        // A zero target width or height, or a null source, returns the source unchanged. Otherwise
        // the width and height factors are applied separately, so the result is stretched to
        // exactly w by h; for example, 200x100 to 700x700 uses factors 3.5 and 7.
        if (w == 0 || h == 0 || src == null) {
            return src;
        } else {
            int width = src.getWidth();
            int height = src.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidht = (float)(w / width);
            float scaleHeight = (float)(h / height);
            matrix.postScale(scaleWidht, scaleHeight);
            Bitmap newbitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
            return newbitmap;
        }

    }



    /**
     * 方法，通过直接压缩的图片
     *
     * @param sampleSize 样本大小,指定为1时为原图
     * @return 压缩后的bm
     */
    public static Bitmap scaleWithWH2(String path, int sampleSize) {
        // A sample size of 1 or less yields null, which drawInPath treats as keeping the full-size
        // bitmap.
        if (sampleSize <= 1) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bm = null;
        // A sample size of n makes the decoder keep roughly one pixel in n along each side, so
        // memory drops by roughly n squared.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        bm = BitmapFactory.decodeFile(path, options);
        return bm;
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 7 dp at density 1.5 is 10.5,
        // plus 0.5 gives 11.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }


}
