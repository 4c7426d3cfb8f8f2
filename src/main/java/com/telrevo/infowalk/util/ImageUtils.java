/*
 * Stamps a photo file with a scaled watermark image and a time or remark text, then saves the
 * result as a new JPEG. Helpers also draw up to six text lines on a bitmap copy, save a bitmap
 * under a free file name, rescale bitmaps and convert dp to pixels. Both drawInPath methods decode
 * the source file and re-decode it with a sample size when the bitmap exceeds 4 MiB. They pass it
 * to a createWaterMaskBitmap overload, pick an output folder from substrings of the source path
 * and hand the result to saveBitmap. All methods are static and share no state.
 */
package com.telrevo.infowalk.util;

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
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.CloseUtils;
import com.telrevo.infowalk.R;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageUtils {
    /**
     * Returns a new ARGB_8888 bitmap the size of src, with src drawn first, then the watermark
     * stretched to 70% of src's width and height, then title; a null src gives null.
     */
    private static  Bitmap createWaterMaskBitmap(Context context, Bitmap src, Bitmap watermark,
                                                String title, int fontSize, int color) {
        if (src == null) {
            return null;
        }

        //建立基础画板
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, fontSize));

        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);

        // The 15% offsets center the 70%-wide watermark: for a 1000 x 800 src it is drawn at (150,
        // 120) sized 700 x 560, ending at (850, 680).
        float y = (float) (src.getHeight() * 0.15);
        float x = (float) (src.getWidth() * 0.15);

        int w = src.getWidth();
        int h = src.getHeight();
        //设置抖动
        paint.setDither(true); // 获取跟清晰的图像采样
        //设置位图过滤
        paint.setFilterBitmap(true);

        // Scaling each axis to 70% of src gives the watermark src's aspect ratio, not its own.
        watermark = scaleWithWH(watermark, 0, w * 0.7, h * 0.7);

        //被处理过的图像实例化
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        //填充水印
        canvas.drawBitmap(watermark, x, y, null);

        // The title's baseline sits 20 px above the bottom edge and its left end 170 px from the
        // right edge, whatever the text's measured width.
        canvas.drawText(title, src.getWidth()-170, src.getHeight()-20, paint);
        return result;
    }

    /**
     * Works like the other overload, but also stretches remarkImage into a full-width band at the
     * bottom, draws title just above that band and draws remark inside it, split into lines when
     * wider than the image minus 40 px; a null src gives null.
     */
    private static  Bitmap createWaterMaskBitmap(Context context, Bitmap src, Bitmap watermark,
                                                 Bitmap remarkImage,String title, String remark, int fontSize, int color) {
        if (src == null) {
            return null;
        }

        Paint paint0 = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint0.setColor(color);
        paint0.setTextSize(dp2px(context, fontSize));

        Rect bounds0 = new Rect();
        paint0.getTextBounds(remark, 0, remark.length(), bounds0);
        Log.d("img","createWaterMaskBitmap: "+bounds0.width()+" "+bounds0.height());

        //建立基础画板
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(color);
        paint1.setTextSize(dp2px(context, fontSize));

        Rect bounds1 = new Rect();
        paint1.getTextBounds(title, 0, title.length(), bounds1);

        //设置画面比例
        float y = (float) (src.getHeight() * 0.15);
        float x = (float) (src.getWidth() * 0.15);

        int w = src.getWidth();
        int h = src.getHeight();

        //转换成行
        int maxLength=w-40;
        // Ceiling division of the remark's pixel width by the usable width: a 1500 px remark on a
        // 1040 px image gives maxLength 1000 and 1 + 1 = 2.
        int charsPerLine=bounds0.width()/maxLength + (bounds0.width()%maxLength>0?1:0);
        // A multi-line remark uses the line count of the actual greedy split.
        if (charsPerLine>1) charsPerLine=listForRemark(context,remark,maxLength,charsPerLine,fontSize).size();
        // Line height per line plus 2 px between lines: two lines of 30 px give 2*30 + 1*2 = 62.
        int heightRemark=charsPerLine*bounds0.height()+(charsPerLine-1)*2;


        //设置抖动
        paint1.setDither(true); // 获取跟清晰的图像采样
        //设置位图过滤
        paint1.setFilterBitmap(true);

        paint0.setDither(true); // 获取跟清晰的图像采样
        //设置位图过滤
        paint0.setFilterBitmap(true);

        watermark = scaleWithWH(watermark, 0, w * 0.7, h * 0.7);
        // The band is 40 px taller than the text block, which leaves room around the lines, since
        // the first remark baseline sits 30 px below the band top.
        remarkImage=scaleWithWH(remarkImage, 0, src.getWidth(), heightRemark+40);
        //被处理过的图像实例化
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);  //底图画图
        canvas.drawBitmap(watermark, x, y, null);     //底图水印
        // The band top is h - heightRemark - 40, so the band ends at the image's bottom edge; for
        // h = 2000 and heightRemark = 62 it starts at 1898.
        canvas.drawBitmap(remarkImage, 0, src.getHeight()-heightRemark-40, null);
        // The title baseline is 15 px above the band (1883 in the same example), and its left end
        // is 280 px from the right edge.
        canvas.drawText(title, src.getWidth()-280, src.getHeight()-heightRemark-40-15, paint1);


        // A single-line remark is drawn unchanged at x = 20 with its baseline 30 px below the band
        // top.
        if (charsPerLine==1){
            canvas.drawText(remark, 20, src.getHeight()-heightRemark-40+20+10, paint0);
        }else {
            // 文字超出宽度时分行绘制
            ArrayList<String> list= listForRemark(context,remark,w-40,charsPerLine, fontSize);
            // Runs exactly charsPerLine times, which matches the list size because charsPerLine
            // was already set from the same split, computed with the same text, width and font
            // size.
            for (int i = 0; i < charsPerLine; i++) {
                // Each later line moves down by the line height plus 2 px, the same spacing used
                // to size heightRemark.
                canvas.drawText( list.get(i), 0+20, src.getHeight()-heightRemark-40+20+10+(bounds0.height()+2)*i, paint0);
            }
        }

        return result;
    }

    /**
     * Splits txt greedily into lines whose measured width at fontSize stays within bottom pixels
     * and returns them in order; an empty txt gives an empty list. The measuring Paint sets only
     * the text size, matching the size used for drawing.
     */
    private static ArrayList<String> listForRemark(Context context,String txt, int bottom, int charsPerLine, int fontSize) {
        ArrayList<String> list=new ArrayList<>();
        int j = 0;
        for (int i = 0; i < txt.length(); i++) {
            // The candidate line runs from the current line start j through character i.
            String word = txt.substring(j, i + 1);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(dp2px(context, fontSize));
            Rect bounds = new Rect();

            paint.getTextBounds(word,0,word.length(),bounds);

            // When adding character i overflows, the line closes before i and i starts the next
            // one: at 30 px per character and bottom = 100, "abc" measures 90 and fits, "abcd"
            // measures 120, so "abc" is added and j moves to 3.
            if (bounds.width() > bottom){
                list.add(txt.substring(j,i));
                j=i;
            }

        }
        // Adds the last line, which never overflowed; for non-empty txt j is below its length
        // here.
        if(j<txt.length()){
            list.add(txt.substring(j));
        }
        return list;

    }


    /**
     * 画到右下角
     * @param context 上下文
     * @param bitmap  原图
     * @param num1    文字1
     * @param num2    文字2
     * @param gapLeft   右下角边距
     * @param gapBottom     边距
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap,
                                               String num1,String num2,String num3,String num4,
                                               String num5,String num6,
                                               int fontSize,int color,int gapLeft, int gapBottom) {
        // Draws up to six text lines on a copy of bitmap, stacked upward so that the last line's
        // baseline sits gapBottom dp above the bottom edge.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, fontSize));
        Rect bounds = new Rect();
        // Only num1 is measured, so x right-aligns num1 at gapLeft dp from the right edge, and the
        // other lines start at the same x whatever their width.
        paint.getTextBounds(num1, 0, num1.length(), bounds);
        return drawTextToBitmap(context, bitmap,
                num1,num2,num3,num4,num5,num6,
                paint, bounds,
                bitmap.getWidth() - bounds.width() - dp2px(context, gapLeft),
                bitmap.getHeight() - dp2px(context, gapBottom));
    }


    /**
     * 加水印方法
     *拍后图片，路径
     * @param context 上下文
     * @return 重新保存返回的路径
     */
    public static String drawInPath(Context context, String path,String remark) {
        // Returns the saved file's path, or "" when the file is missing, does not decode as an
        // image or decodes to fewer than 4 bytes; a non-empty remark is stamped in place of the
        // current time.
        Bitmap bitmapOld,bitmapFitInnet;
        File file00=new File(path);
        if (!file00.exists()){
            return "";
        }
        bitmapOld=BitmapFactory.decodeFile(path);
        if (bitmapOld==null){ //文件存在不一定是图片
            return "";
        }
        if (bitmapOld.getByteCount()<4){
            return "";
        }
        bitmapFitInnet=bitmapOld;
        // 4194304 bytes is 4 MiB, and size is half the square root of the byte count divided by
        // 1024. A 4000 x 3000 ARGB_8888 photo has 48,000,000 bytes, so sqrt ≈ 6928, size ≈ 3.38
        // and round(3.68) = 4 becomes the sample size. Just above 4 MiB size is about 1.0, so up
        // to roughly 5.07 million bytes neither branch runs and the full bitmap is kept.
        if (bitmapOld.getByteCount()>4194304){ //4MB,4194304
            Bitmap mFitInternetBitmap=null;
            double size =Math.sqrt(bitmapOld.getByteCount()) * 0.5 / 1024;
            if (size > 2)mFitInternetBitmap = scaleWithWH2(path, (int)Math.round(size+0.3) );
            else if (size > 1.1)mFitInternetBitmap = scaleWithWH2(path, 2);
            // The downsampled bitmap replaces the full one only when its decode succeeded.
            if (mFitInternetBitmap!=null&&mFitInternetBitmap.getByteCount()>=1){
                bitmapFitInnet=mFitInternetBitmap;
            }
        }
        String time;
        if (remark==null||remark.length()==0){
            time=new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
        }else {
            time=remark;
        }
        //底图水印
        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_watermark);
        // The stamp text is drawn 7 dp high in white.
        Bitmap newBitmap = createWaterMaskBitmap(context, bitmapFitInnet,bitmap1,
                 time,7, Color.WHITE);
        String newPath;
        // Takes the file name without extension, keeping its leading slash: "/a/b/photo.jpg" gives
        // "/photo". path must contain a '.' with a '/' before it, because otherwise a substring
        // call gets -1 and throws.
        int index0=path.lastIndexOf(".");
        String str0 = path.substring(0, index0);
        int index1=str0.lastIndexOf("/");
        String str1 = str0.substring(index1);
        String myPath;
        Environment.getExternalStorageDirectory().getAbsolutePath();
        // Checks run in order, so a path containing "infowalks" goes to the first folder even if
        // it also contains "sto" and "10".
        if (path.contains("infowalks")){
            myPath= "/data/data/com.telrevo.infowalk/files" + "/ifwFPrint";
        }else if (path.contains("sto")&&path.contains("10")){
            myPath= "/data/data/com.telrevo.infowalk/files" + "/ifwCopy";
        }else {
            myPath= "/data/data/com.telrevo.infowalk/files" + "/ifwCameraPrint";
        }


        File dir =new File(myPath);
        if (!dir.exists()) {
            // mkdir creates only the last path level, so the directory above it must already
            // exist.
            dir.mkdir();
        }
        // 保存得图片
        newPath=myPath+str1+"ifw123.JPEG";
        Log.d("img","drawInPath0: "+path);
        Log.d("img","drawInPath: "+newPath);
        // In the example above the requested name is folder + "/photo" + "ifw123.JPEG"; saveBitmap
        // changes it further if that file exists and returns the name it wrote.
        return    saveBitmap(newBitmap ,newPath,context,false);
    }

    public static String drawInPath(Context context, String path,
                                    String remark,String time) {

        Bitmap bitmap1;
        Bitmap bitmapOld,bitmapFitInnet;

        // With no remark this delegates to the three-argument form, passing time as its remark, so
        // time (or the current time when empty) is stamped and no remark band is drawn.
        if (remark==null||remark.length()==0){
            return drawInPath(context, path, time);
        }
        File file00=new File(path);
        if (!file00.exists()){
            return "";
        }
        bitmapOld=BitmapFactory.decodeFile(path);
        if (bitmapOld==null){ //文件存在不一定是图片
            return "";
        }
        if (bitmapOld.getByteCount()<4){
            return "";
        }
        bitmapFitInnet=bitmapOld;
        if (bitmapOld.getByteCount()>4194304){ //4MB,4194304
            Bitmap mFitInternetBitmap=null;
            double size =Math.sqrt(bitmapOld.getByteCount()) * 0.5 / 1024;
            if (size > 2)mFitInternetBitmap = scaleWithWH2(path, (int)Math.round(size+0.3) );
            else if (size > 1.1)mFitInternetBitmap = scaleWithWH2(path, 2);
            if (mFitInternetBitmap!=null&&mFitInternetBitmap.getByteCount()>=1){
                bitmapFitInnet=mFitInternetBitmap;
            }
        }

        if (time==null||time.length()==0){
            time=new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
        }

        //底图水印
        bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_watermark);
        // context must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        LayoutInflater inflater = ((BaseActivity)context).getLayoutInflater();
        View viewOfRemark=inflater.inflate(R.layout.remark_waterprint,null);
        viewOfRemark.setDrawingCacheEnabled(true);// 开启cache.
        // UNSPECIFIED specs let the view take its natural size, and layout has to run before the
        // drawing cache can render it into bitmap0.
        viewOfRemark.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        viewOfRemark.layout(0, 0, viewOfRemark.getMeasuredWidth(), viewOfRemark.getMeasuredHeight());

        Bitmap bitmap0=viewOfRemark.getDrawingCache();
        // Title and remark are drawn 10 dp high here, larger than the 7 dp of the three-argument
        // form.
        Bitmap newBitmap = createWaterMaskBitmap(context, bitmapFitInnet,bitmap1,bitmap0,
                time,remark,10, Color.WHITE);
        String newPath;
        int index0=path.lastIndexOf(".");
        String str0 = path.substring(0, index0);
        int index1=str0.lastIndexOf("/");
        String str1 = str0.substring(index1);
        String myPath;
        Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.contains("infowalks")){
            myPath= "/data/data/com.telrevo.infowalk/files" + "/ifwFPrint";
        }else if (path.contains("sto")&&path.contains("10")){
            myPath= "/data/data/com.telrevo.infowalk/files" + "/ifwCopy";
        }else {
            myPath= "/data/data/com.telrevo.infowalk/files" + "/ifwCameraPrint";
        }


        File dir =new File(myPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // 保存得图片
        newPath= myPath +str1+"ifw123.JPEG";
        Log.d("img","drawInPath0: "+path);
        Log.d("img","drawInPath: "+newPath);
        return    saveBitmap(newBitmap ,newPath,context,false);
    }

    /**
     * 保存文件到本地
     *
     * @param context 上下文
     * @return 保存路径
     */
    public static String saveImage(Bitmap bitmap, Context context) {
        // The file name is the current time to the second plus a fixed suffix, placed in the
        // DCIM/Camera folder of external storage.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = timeStamp + "ygf.JPEG";

        return saveBitmap(bitmap,
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + fileName,
                context,true);
    }
    /**
     * 保存位图到本地
     *
     * @param bitmap    位图
     * @param path      本地路径
     * @param context   上下文
     * @return 保存后的路径，失败返回空串
     */
    public static String saveBitmap(Bitmap bitmap, String path, Context context,boolean isDcimCamera) {
        // Returns the path written, or "" when the file cannot be created or opened, the bitmap is
        // null or under 4 bytes, or compressing or closing fails.
        int num=0;
        File file = new File(path);
        String endStr;
        String newName = path;
        // 文件已存在时在文件名后追加后缀，直到得到未占用的路径
         while (file.exists()){
            if (num==0){
                Bitmap bitmap1= BitmapFactory.decodeFile(newName);
                if (bitmap1!=null&&bitmap1.getByteCount()>1){
                    num=num+1;
                }
            }
            // Each pass cuts at the last '.' and appends "ifw123.JPEG": if "/d/xifw123.JPEG"
            // exists, the next try is "/d/xifw123ifw123.JPEG", and so on until the name is free.
            endStr = newName.substring(0, newName.lastIndexOf(".")) + "ifw123.JPEG";
            newName = endStr;
            file = new File(newName);
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        // The file already exists at this point, so for a null or tiny bitmap it is closed and
        // deleted to leave no empty file behind.
        if (bitmap==null||bitmap.getByteCount()<4){
            CloseUtils.closeIOQuietly(fos);
            file.delete();
            return "";
        }

        try {
            // Writes JPEG at the maximum quality of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            CloseUtils.closeIOQuietly(fos);
            file.delete();
            return "";
        }

        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // May differ from path when the requested name was taken.
        return newName;
    }


    /**
     * 绘制文字到右下角
     *
     * @param context   上下文
     * @param bitmap    位图
     * @param num1      文字1
     * @param num2      文字2
     * @return 绘制后的位图副本
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap,
                                           String num1,String num2,
                                           String num3,String num4,
                                           String num5,String num6,
                                           Paint paint,
                                           Rect bounds,
                                          int paddingLeft, int paddingBottom) {
        // Draws on a mutable copy, since a Canvas needs a mutable bitmap, and the caller's bitmap
        // stays unchanged; a null config falls back to ARGB_8888.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);

        String[] texts = {num1, num2, num3, num4, num5, num6};
        float x =    paddingLeft;
        // Lines are 52 px apart and the first baseline is raised by five gaps, so the sixth lands
        // on paddingBottom: for 1000 the baselines are 740, 792, 844, 896, 948 and 1000. A null
        // entry is skipped but keeps its slot.
        float y =   paddingBottom - 52 * (texts.length - 1);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                canvas.drawText(texts[i], x, y + 52 * i, paint);
            }
        }

        return bitmap;
    }


    /**
     * 重新构建图片尺寸
     *
     * @param originBitmap 原始图片
     * @param newWidth     新的图像的宽度
     * @param newHeight    新的图像的高度
     * @return bitmap
     */
    public static Bitmap scaleWithWH(Bitmap originBitmap, double angle, double newWidth, double newHeight) {

        // A zero target size or a null bitmap returns the input as it is.
        if ((newWidth == 0) || (newHeight == 0) || (originBitmap == null)) {
            return originBitmap;
        }
        //bitmap基本宽度
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();

        // 计算缩放比例
        float scaleWidth = ((float) (newWidth / width));
        float scaleHeight = ((float) (newHeight / height));

        // 拷贝图像调整大小
        Matrix matrix = new Matrix();
        //返回matrix缩放
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(originBitmap, 0, 0,
                width, height, matrix, true);
    }
    public static Bitmap scaleWithWH2(String path, int scale) {

        // Returns null for a scale of 1 or less, which drawInPath treats as no downsampling;
        // otherwise it decodes the file with each side divided by about scale.
        if (scale<=1){
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;    // 写1相当于没有缩，写2为读取原图的1/2的尺寸，以此类推。
        options.inJustDecodeBounds = false;

        Bitmap bitmap0= BitmapFactory.decodeFile(path,options);

        return bitmap0;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
