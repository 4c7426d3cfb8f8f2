// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode.core.BarcodeType): which codes a scan looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONE_DIMENSION,
    TWO_DIMENSION
}
