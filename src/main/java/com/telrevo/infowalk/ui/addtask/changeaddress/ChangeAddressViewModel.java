/*
 * Holds the address form state and does the save for the change-address screen. The address comes
 * from setAddress or from an AMap location fix; when the fix has no AOI name, it comes from a
 * reverse geocode of the fix's coordinates. Each path fills the province, city, area and street
 * fields and the shown detailText. Tapping the toolbar's right text calls modifyStoreAddress,
 * which sends those fields with the cached coordinates. It then either starts a CREATED task or
 * checks the operator of a STARTED one, and publishes the updated task through startTaskLE.
 */
package com.telrevo.infowalk.ui.addtask.changeaddress;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.MainAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.params.ChangeAddressParam;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.AreaBean;
import com.telrevo.infowalk.bean.TaskBean;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.sytania.task.utils.MapLocationUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.StringUtils;

import java.util.HashMap;

public class ChangeAddressViewModel extends ToolbarViewModel<TaskModel> {

    private int mStoreId;
    private TaskBean taskBean;
    private BaseActivity context;
    /**
     * Reset to 0 whenever a location or reverse-geocode result arrives; it can also be set through
     * setZoomId.
     */
    private int zoomId;
    /**
     * Address text written onto the task's target store after a successful save; it is set from
     * the intent or from location results.
     */
    private String newAddress;
    private float newLong;
    private float newLat;
    //详细地址
    public ObservableField<String> detailText = new ObservableField<>("");
    /**
     * Address parts sent in the save request; empty until setAddress or a location result fills
     * them.
     */
    public String inspectionProvince = "", inspectionCity = "", inspectionArea = "", inspectionAddress = "";
    public AreaBean areaBean;

    public ChangeAddressViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.change_address);
        setLeftBackStyle();
        setRightTextVisible(View.VISIBLE);
        setRightHasSelect(true);
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Saving needs a non-empty detail text; otherwise a toast reports incomplete input and
        // nothing is sent.
        if (!detailText.get().isEmpty()) {
            modifyStoreAddress();
        } else {
            ToastUtil4RedMI.showShort("填写数据不完整");
        }

    }

    /**
     * 修改门店地址
     */
    public void modifyStoreAddress() {
        //任务已超过预定时间时给出提示并退出修改页面
        if(taskBean.getFinishDate().length() > 12 && taskBean.isExpired()){
            // The expiry check applies only when the finish date string is longer than 12
            // characters and the task reports itself expired. A positive pid picks the
            // feedback-time message, any other pid the inspection-time message, and the screen
            // closes without saving.
            if(taskBean.getPid() > 0 ){
                ToastUtil4RedMI.showShort("已超过任务预定的反馈时间");
            }else{
                ToastUtil4RedMI.showShort("已超过任务预定的巡查时间，请\n联系管理人员重新建立巡查任务");
            }
            finish();
            return;
        }
        // The progress dialog shown here is dismissed by the request callbacks below.
        showDialog();
        // Coordinates are read from the cache under latitude and longitude at save time;
        // parseFloat throws if either value is missing or not a number, before any request is
        // sent.
        newLat = Float.parseFloat(CacheInfoManager.getInstance().getValue("latitude"));
        newLong = Float.parseFloat(CacheInfoManager.getInstance().getValue("longitude"));
        ChangeAddressParam param = new ChangeAddressParam();
        param.setInspectionAddress(inspectionAddress);
        param.setInspectionArea(inspectionArea);
        param.setInspectionCity(inspectionCity);
        param.setInspectionProvince(inspectionProvince);
        param.setLatitude(newLat);
        param.setLongitude(newLong);
        param.getBody();
        param.getBody();

        // These map entries form the request sent to the server; longitude and latitude go in as
        // Float values.
        HashMap<String,Object> params = new HashMap<>();
        params.put("inspectionAddress",inspectionAddress);
        params.put("inspectionArea",inspectionArea);
        params.put("inspectionCity",inspectionCity);
        params.put("inspectionProvince",inspectionProvince);

        params.put("longitude",newLong);
        params.put("latitude",newLat);
        // mStoreId + "" sends the store id as text, which is -1 if the intent lacked one.
        MainAppApi.modifyStoreAddress(context, mStoreId + "", params, new ApiCallback<BaseResponse>(context) {
            @Override
            protected void _onNext(BaseResponse response) {
                ToastUtil4RedMI.showShort(R.string.store_address_modity_scucce);
                // After the address is saved, a CREATED task is started on the server. Only when
                // that start succeeds is the local task updated and published, and the Activity
                // then opens the detail page.
                if ("CREATED".equals(taskBean.getStatus())) {
                    MainAppApi.taskStart(context, taskBean.getId() + "", new ApiCallback<BaseResponse>(context) {
                        @Override
                        protected void _onNext(BaseResponse response) {
                            dismissDialog();
                            // The local copy of the target store is patched so the task handed to
                            // the detail page carries the new address and coordinates.
                            taskBean.getTargetStore().setAddress(newAddress);
                            taskBean.getTargetStore().setLatitude(newLat);
                            taskBean.getTargetStore().setLongitude(newLong);
                            startTaskLE.setValue(taskBean);
                        }

                        @Override
                        protected void _onError(BaseThrowableException e) {
                            dismissDialog();
                            // Codes listed in Const.errorCode() are handled by ErrorCodeUtil; any
                            // other error shows its message as a toast.
                            if(Const.errorCode().containsKey(e.code)){
                                ErrorCodeUtil.showError(e, context);
                            }else{
                                ToastUtil4RedMI.showShort(e.message);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else if ("STARTED".equals(taskBean.getStatus())) {
                    // A STARTED task is not started again. The update is published only when the
                    // task's operator id equals the logged-in user id, parsed as an int (operator
                    // 7 and user "7" match); otherwise a no-permission toast is shown, though the
                    // address is already saved on the server.
                    dismissDialog();
                    if(taskBean.getOperator().getId() == Integer.parseInt(CacheInfoManager.getInstance().getUserId())){
                        taskBean.getTargetStore().setAddress(newAddress);
                        taskBean.getTargetStore().setLatitude(newLat);
                        taskBean.getTargetStore().setLongitude(newLong);
                        startTaskLE.setValue(taskBean);
                    }else{
                        dismissDialog();
                        ToastUtil4RedMI.showShort(R.string.current_user_no_permission_modify_address);
                    }

                }
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                dismissDialog();
                // A failed address save is reported the same way as a failed task start.
                if(Const.errorCode().containsKey(e.code)){
                    ErrorCodeUtil.showError(e, context);
                }else{
                    ToastUtil4RedMI.showShort(e.message);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setData(int mStoreId) {
        this.mStoreId = mStoreId;
    }

    public void setZoomId(int zoomId) {
        this.zoomId = zoomId;
    }

    /**
     * The task's status, finish date, pid and operator steer modifyStoreAddress, so it must be set
     * before a save.
     */
    public void setTask(TaskBean taskBean) {
        this.taskBean = taskBean;
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    //开始定位
    public void getLocaton() {
        // The dialog is dismissed at the end of the callback; in the reverse-geocode branch that
        // happens as soon as the search is submitted, before its answer arrives.
        showDialog();
        MapLocationUtil.getInstance().getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A fix without an AOI name is resolved by reverse geocoding its coordinates
                // instead of using its own address fields.
                if (StringUtils.isEmpty(amapLocation.getAoiName())) {
                    getAoiName(amapLocation);
                } else {
                    zoomId = 0;
                    String aoiName = new String();
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    String district = amapLocation.getDistrict();
                    String street = amapLocation.getStreet();
                    String streetNum = amapLocation.getStreetNum();
                    // An empty province falls back to the city.
                    inspectionProvince = StringUtils.isEmpty(province) ? city : province;
                    inspectionCity = city;
                    inspectionArea = district;
                    // Example: street "S" and number "12" give inspectionAddress "S12"; a missing
                    // number gives "S".
                    inspectionAddress = (StringUtils.isEmpty(street) ? "" : street) + (StringUtils.isEmpty(streetNum) ? "" : streetNum);

                    // The shown text joins each non-empty part with no separators; for example
                    // province P, city C, district D, street S and number 12 give "PCDS12".
                    aoiName += (StringUtils.isEmpty(province) ? "" : province);
                    aoiName += (StringUtils.isEmpty(city) ? "" : city);
                    aoiName += (StringUtils.isEmpty(district) ? "" : district);
                    aoiName += (StringUtils.isEmpty(street) ? "" : street);
                    aoiName += (StringUtils.isEmpty(streetNum) ? "" : streetNum);
                    detailText.set(aoiName);
                    newAddress = aoiName;
                }
                dismissDialog();
            }
        });
    }

    /**
     * 获取aoi位置信息
     */
    private void getAoiName(AMapLocation amapLocation) {
        // This path sets the displayed text and the province, city, area and address fields from
        // the reverse-geocode answer.
        LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
        GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                String aoiName = new String();
                zoomId = 0;
                // A failed code, or a null result or address, shows a retry message and stops
                // location; the address fields and newAddress stay as they were.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    detailText.set("获取地址失败，请重新定位");
                    MapLocationUtil.getInstance().stopLocation();
                    return;
                }
                String province = regeocodeResult.getRegeocodeAddress().getProvince();
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                StreetNumber streetNumber = regeocodeResult.getRegeocodeAddress().getStreetNumber();
                String street = streetNumber == null ? null : streetNumber.getStreet();
                String streetNum = streetNumber == null ? null : streetNumber.getNumber();
                inspectionProvince = StringUtils.isEmpty(province) ? city : province;
                inspectionCity = city;
                inspectionArea = regeocodeResult.getRegeocodeAddress().getDistrict();
                inspectionAddress = (StringUtils.isEmpty(street) ? "" : street) + (StringUtils.isEmpty(streetNum) ? "" : streetNum);
                // The text falls back in order: the formatted address, then the first AOI with a
                // name, then the first named road.
                aoiName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                if (StringUtils.isEmpty(aoiName)) {
                    for (AoiItem aoiItem : regeocodeResult.getRegeocodeAddress().getAois()) {
                        if (!StringUtils.isEmpty(aoiItem.getAoiName())) {
                            aoiName = aoiItem.getAoiName();
                            break;
                        }
                    }
                    if (StringUtils.isEmpty(aoiName)) {
                        for (RegeocodeRoad regeocodeRoad : regeocodeResult.getRegeocodeAddress().getRoads()) {
                            if (!StringUtils.isEmpty(regeocodeRoad.getName())) {
                                aoiName = regeocodeRoad.getName();
                                break;
                            }
                        }
                    }
                }
                // newAddress keeps the raw result, so it may be empty; only the shown text is
                // replaced by the failure message.
                newAddress = aoiName;
                aoiName = StringUtils.isEmpty(aoiName) ? "获取地址失败，请重新定位" : aoiName;
                detailText.set(aoiName);
                // Location is stopped once the reverse geocode answers with a usable address, as
                // in the failure branch above.
                MapLocationUtil.getInstance().stopLocation();
            }
        };
        GeocodeSearch mSearch = new GeocodeSearch(context);
        mSearch.setOnGeocodeSearchListener(listener);
        // Searches within 200 metres of the fix, with coordinates in AMap's own system.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200.0f, "autonavi");
        mSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * A non-empty address is shown as given, and its parts are taken over unchanged; an empty one
     * starts a fresh location request.
     */
    public void setAddress(String address, String inspectionProvince, String inspectionCity, String inspectionArea, String inspectionAddress) {
        if (!StringUtils.isEmpty(address)) {
            detailText.set(address);
            this.newAddress = address;
            this.inspectionProvince = inspectionProvince;
            this.inspectionCity = inspectionCity;
            this.inspectionArea = inspectionArea;
            this.inspectionAddress = inspectionAddress;
        } else {
            getLocaton();
        }
    }

    //开启任务后跳转任务详情页面
    public SingleLiveEvent<TaskBean> startTaskLE = new SingleLiveEvent<>();
}
