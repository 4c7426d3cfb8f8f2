// Stand-in for BGAQRCode-Android zbar (cn.bingoogolapple.qrcode.zbar.ZBarView): the scanner view of the layouts.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
