/*
 * Keeps one shared AMap location client bound to the SDK context. It runs single high-accuracy
 * location fixes on request, and tests whether a fix lies within 0.5 km of a target point using a
 * great-circle distance. Each getLocation call reconfigures the shared client and replaces its
 * listener.
 */
package com.sytania.task.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sytania.basesdk.BaseSDK;

public class MapLocationUtil {
    private static MapLocationUtil mLocationUtil;

    /**
     * The first call builds the client, so BaseSDK must already hold a context by then.
     */
    public static MapLocationUtil getInstance() {
        if (mLocationUtil == null) {
            mLocationUtil = new MapLocationUtil();
        }
        return mLocationUtil;
    }

    /**
     * Compared with getDistance output in kilometres, so 0.5 means 500 m; a distance of exactly
     * 0.5 does not match.
     */
    private final float VALID_DISTANCE = 0.5F; //有效的距离，误差在500米内
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Equatorial radius in kilometres, which makes getDistance return kilometres.
     */
    private final double EARTH_RADIUS = 6378.137;

    public String locationName = "";

    private MapLocationUtil() {
        mlocationClient = new AMapLocationClient(BaseSDK.getInstance().getContext());
        mLocationOption = new AMapLocationClientOption();
    }

    public void getLocation(AMapLocationListener mLocationListener) {
        // The option object is shared and mutated on every call: one fix per start, no cached
        // fixes.
        mLocationOption.setOnceLocation(true);
        //不使用定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(mLocationListener);
        mlocationClient.startLocation();
    }

    public void stopLocation() {
        mlocationClient.stopLocation();
    }

    /**
     * 计算两点的实际距离
     * @return 单位是千米
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula. For example, points 0.001 degrees of latitude apart give 1.7453e-5
        // rad times 6378.137, about 0.11132 km.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimals (0.1 m), so the example above returns 0.1113.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 通过比较距离 判断是否在打卡点有效范围
     *
     * @param location  当前定位结果
     * @param minLat    打卡点纬度
     * @param maxLatude 打卡点经度
     */
    public boolean isLocalMatch(AMapLocation location, double minLat, double maxLatude) {
        // minLat is passed as the target latitude and maxLatude as the target longitude.
        double distance = MapLocationUtil.getInstance().getDistance(location.getLatitude(),
                location.getLongitude(),
                minLat,
                maxLatude);
        return distance < VALID_DISTANCE;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

}
