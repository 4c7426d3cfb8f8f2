/*
 * Runs a camera scanner for QR codes or barcodes and returns the decoded text to the caller.
 * actionStart launches it for a result, passing the scan type and whether the album button is
 * shown. The onCameraPermission hook configures the ZBarView from those extras. The camera starts
 * in onStart and stops in onStop. A decode reported to onScanQRCodeSuccess, from the camera or
 * from a picked image, vibrates, stops scanning and finishes with SCAN_RESULTCODE. A camera error,
 * or missing permission on return, shows a toast and closes the screen.
 */
package com.allavik.train.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.allavik.train.R;
import com.allavik.train.R2;

/**
 * 扫一扫界面
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * 扫描成功时返回的 ResultCode
     */
    public static final int SCAN_RESULTCODE = 8001;
    /**
     * Any type other than this one selects barcode style and one-dimensional formats in
     * onCameraPermission.
     */
    public static final int TYPE_QR_CODE_STYLE = 0;

    /**
     * Request code for the image picker. onActivityResult decodes only results that carry this
     * code.
     */
    private static final int REQUEST_IMAGE_PICK = 2;
    @BindView(R2.id.select_from_album)
    Button selectFromAlbum;
    @BindView(R2.id.scan_zbarview)
    ZBarView mScanZbarview;
    @BindView(R2.id.scan_light)
    ImageView mScanLight;

    /**
     * Flashlight state switched by the scan_light button. It starts as off.
     */
    private boolean islight = false;

    public static void actionStart(AppCompatActivity activity) {
        actionStart(activity, true, TYPE_QR_CODE_STYLE);
    }

    public static void actionStart(AppCompatActivity activity, boolean isShowAlbum) {
        actionStart(activity, isShowAlbum, TYPE_QR_CODE_STYLE);
    }

    /**
     * Launches with request code 1000. A successful scan reports SCAN_RESULTCODE, not RESULT_OK.
     */
    public static void actionStart(AppCompatActivity activity, boolean isShowAlbum, int type) {
        Intent actIntent = new Intent(activity, ScanActivity.class);
        actIntent.putExtra("type", type);
        actIntent.putExtra("boolean", isShowAlbum);
        activity.startActivityForResult(actIntent, 1000);
    }

    @Override
    protected int baseRootViewType() {
        return BASE_ROOTVIEW_TYPE_RELATIVELAYOUT;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        mScanZbarview.setDelegate(this);
        mScanLight.setOnClickListener(this);
        selectFromAlbum.setOnClickListener(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData() {
        getCameraPermission();
    }

    @Override
    protected void onCameraPermission() {
        super.onCameraPermission();
        // Reads the extras written by actionStart. If they are absent, it defaults to QR style and
        // a visible album button.
        int type = getIntent().getIntExtra("type", TYPE_QR_CODE_STYLE);
        if (type == TYPE_QR_CODE_STYLE) {
            mScanZbarview.changeToScanQRCodeStyle();
            // 只识别二维码
            mScanZbarview.setType(BarcodeType.TWO_DIMENSION, null);
        } else {
            // 用扫条形码风格
            mScanZbarview.changeToScanBarcodeStyle();
            // 只识别条形码
            mScanZbarview.setType(BarcodeType.ONE_DIMENSION, null);
        }

        //选取相册开关
        boolean isShowAlbum = getIntent().getBooleanExtra("boolean", true);
        selectFromAlbum.setVisibility(isShowAlbum ? View.VISIBLE : View.GONE);

        //设置标题栏为透明色
        getmTitleBar().setStyle("#00000000", "#00000000", "#ffffff");
    }

    /**
     * Opens the system picker for images in external storage. The chosen image returns to
     * onActivityResult under REQUEST_IMAGE_PICK.
     */
    @Override
    protected void delayOnclick(View v) {
        if (v.getId() == R.id.select_from_album) {
            //选取图片
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.scan_light) {
            // The icon and the torch are switched before islight is flipped, so afterwards islight
            // names the state just set.
            if (islight) {
                mScanLight.setImageResource(R.mipmap.scan_light_off);
                mScanZbarview.closeFlashlight();
            } else {
                mScanLight.setImageResource(R.mipmap.scan_light_on);
                mScanZbarview.openFlashlight();
            }
            islight = !islight;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        mScanZbarview.stopCamera();
        mScanZbarview.stopSpot();
        // The result is put on the activity's own launch intent, so the caller also gets back the
        // "type" and "boolean" extras it sent, together with "data" and "is_scan".
        Intent intent = getIntent();
        intent.putExtra("data", result);
        intent.putExtra("is_scan", true);
        setResult(SCAN_RESULTCODE, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Appends the dark-light hint to the scan box tip at most once. When light returns, the
        // hint and anything after it are cut off. Example: tip "A" in the dark becomes "A" plus
        // the hint, and in bright light it is cut back to "A".
        String tipText = mScanZbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mScanZbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mScanZbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showErrorDialog();
    }

    /**
     * Shows a short toast asking for camera permission, then closes the screen.
     */
    private void showErrorDialog() {
        ToastUtils.showShort("请开启相机权限");
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startSpotAndShowRect();
    }

    /**
     * Starts the camera preview and spotting with the scan box drawn. onStop stops the camera
     * again.
     */
    private void startSpotAndShowRect() {
        if (mScanZbarview != null) {
            mScanZbarview.startCamera();
            mScanZbarview.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        if (mScanZbarview != null) {
            mScanZbarview.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity is destroyed.
        if (mScanZbarview != null) {
            mScanZbarview.onDestroy();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * On return to the activity, camera permission is checked again. A missing permission, or any
     * exception thrown by the check, closes the screen with the toast.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        boolean hasPermission;
        try {
            hasPermission = hasPermission(Manifest.permission.CAMERA);
            if (!hasPermission) {
                showErrorDialog();
            }
        } catch (Exception e) {
            showErrorDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the image picker is decoded. The image path goes to the ZBarView,
        // which reports through the same delegate callbacks as a camera scan.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_IMAGE_PICK) {
                Uri uri = data.getData();
                //取得图片路径并解码
                String result = getRealPathFromURI(this, uri);
                mScanZbarview.decodeQRCode(result);
            }
        }
    }

    //根据URI获取图片路径
    private String getRealPathFromURI(Context context, Uri contentUri) {
        // A file: URI already holds the path. Other URIs are queried for the MediaStore DATA
        // column of the first row, and a null cursor gives an empty string. A non-null cursor is
        // closed in finally.
        if (contentUri.getScheme().equals("file")) {
            return contentUri.getPath();
        }
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return "";
            }
            int columnIndexThumb = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndexThumb);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
