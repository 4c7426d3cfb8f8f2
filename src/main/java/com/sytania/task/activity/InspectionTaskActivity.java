/*
 * Shows one inspection task and decides whether the current user may begin inspecting it. Once the
 * base class reports location permission, the task detail is fetched and displayed. A
 * ModifyStoreAddressBean is built from the target store, and if the task requires locating, a
 * location fix is compared with the store coordinates to switch isStart and the start button
 * image. The location and reverse-geocoding callbacks write the inspection address and coordinates
 * into that bean, which ModifyAddressActivity later receives. The start and modify-address buttons
 * are routed by the task's current operator, and the task's creator can delete it, which returns
 * the list position to the caller.
 */
package com.sytania.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.interfaces.DialogCallBack;
import com.sytania.basesdk.net.RvCallBack;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;
import com.sytania.task.bean.ModifyStoreAddressBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.net.TaskApiUtils;
import com.sytania.task.utils.CacheInfoManager;
import com.sytania.task.utils.MapLocationUtil;
import com.sytania.task.utils.TaskUtils;
import com.sytania.task.view.dialog.HintDialog;

import java.util.List;

/**
 * 巡查任务
 */
public class InspectionTaskActivity extends BaseActivity {

    @BindView(R2.id.local_match_hint)
    LinearLayout llLocalMatchHint;
    @BindView(R2.id.re_locate)
    LinearLayout llReLocate;
    @BindView(R2.id.location)
    TextView tvLocation;
    @BindView(R2.id.start_inspection)
    ImageView ivStartInspection;
    @BindView(R2.id.modify_address)
    TextView tvModifyAddress;

    @BindView(R2.id.legal_representative)
    TextView tvLegalRepresentative;
    @BindView(R2.id.code)
    TextView tvCode;
    @BindView(R2.id.address)
    TextView tvAddress;
    @BindView(R2.id.assignees_text)
    TextView tvAssignees;
    @BindView(R2.id.publish_date)
    TextView tvPublishDate;
    @BindView(R2.id.inspection_time)
    TextView tvInspectionTime;
    @BindView(R2.id.inspection_status)
    TextView tvInspectionStatus;
    @BindView(R2.id.current_date)
    TextView tvCurrentDate;
    @BindView(R2.id.current_location)
    TextView tvCurrentLocation;
    /**
     * Null until getTaskDetail succeeds. The location and geocode callbacks fill in the current
     * address and coordinates, and goToTask hands the bean to ModifyAddressActivity.
     */
    private ModifyStoreAddressBean modifyStoreAddressBean;
    /**
     * Task detail from the server. It stays null until loaded, so the modify-address tap is
     * ignored before then.
     */
    private TaskBean mData;
    /**
     * Task from the intent, replaced by the server detail when no position was passed. Its id is
     * used for every request this screen makes.
     */
    private TaskBean mTaskBean;
    /**
     * Index in the caller's list, or -1 when the intent carried none. It is echoed back in the
     * delete result.
     */
    private int mPosition;

    /**
     * Store coordinates, copied from the detail only when the task requires locating, so they stay
     * 0 otherwise. Re-locate reuses them.
     */
    private double latitude;
    private double longitude;

    /**
     * Whether a tap on the start button proceeds. The detail load sets it when no locating is
     * required, and each location or reverse-geocode result sets it afterwards.
     */
    private boolean isStart;
    /**
     * Request code for startActivityForResult. After a deletion the caller receives RESULT_OK with
     * the position extra.
     */
    public static final int KEY_DELETE_TASK = 1001;

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException. Starting for a
     * result lets the caller learn that the task was deleted.
     */
    public static void actionStart(Context mContext, TaskBean taskBean, int position) {
        Intent intent = new Intent(mContext, InspectionTaskActivity.class);
        intent.putExtra("data", taskBean);
        intent.putExtra("position", position);
        ((BaseActivity) mContext).startActivityForResult(intent, KEY_DELETE_TASK);
    }

    @Override
    protected Object getIntentData() {
        // -1 marks a launch without a list position, which getTaskDetail and deleteTask both rely
        // on.
        mPosition = getIntent().getIntExtra("position", -1);
        mTaskBean = (TaskBean) getIntent().getSerializableExtra("data");
        return mTaskBean;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_task;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

        getmTitleBar().setTitleText("巡查任务");


    }

    @Override
    protected void initListener() {
        tvModifyAddress.setOnClickListener(this);
        llReLocate.setOnClickListener(this);
        ivStartInspection.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The detail request is issued from onLocationPermission rather than here, so no task data
        // is shown until that callback runs.
        getLocationPermission();
    }

    @Override
    protected void delayOnclick(View v) {
        int i = v.getId();
        if (i == R.id.re_locate) {
            // Re-locating compares against the store coordinates saved from the task detail, so
            // taps are ignored until it has loaded.
            if (modifyStoreAddressBean != null) {
                location(latitude, longitude);
            }
        } else if (i == R.id.modify_address) {
            // Taps on modify-address are ignored until the task detail has loaded.
            if (mData != null) {
                goToTask(v.getId());
            }
        } else if (i == R.id.start_inspection) {
            // Start is only reachable after the detail has loaded, because only the detail and
            // location results set isStart to true.
            if (isStart){
                goToTask(v.getId());
            }else {
                return;
            }
        }
    }

    /**
     * Needs mData to be loaded. If the operator has a name and that operator's id equals the
     * current user, the task is already started: modify-address passes started=true, and start
     * goes straight to the problem screen. A named operator who is someone else gets a toast and
     * nothing else happens. With no operator, modify-address passes started=false so
     * ModifyAddressActivity starts the task, and start calls the start API first.
     */
    private void goToTask(int id) {
        TaskBean.OperatorBean operator = mData.getOperator();
        if (operator != null && operator.getName() != null) {
            // The SDK user id string is parsed with Integer.valueOf, which throws
            // NumberFormatException when it is not numeric.
            if (operator.getId() == Integer.valueOf(BaseSDK.getInstance().getUserId())) {
                if (id == R.id.modify_address) {
                    modifyStoreAddressBean.setStarted(true);
                    ModifyAddressActivity.actionStart(this, modifyStoreAddressBean, mTaskBean);
                } else {
                    gotoProblemAc();
                }
            } else {
                ToastUtils.showShort("该任务正在被其他巡查人员巡查，不可同时巡查");
            }
        } else {
            if (id == R.id.modify_address) {
                modifyStoreAddressBean.setStarted(false);
                ModifyAddressActivity.actionStart(this, modifyStoreAddressBean, mTaskBean);
            } else {
                startTask();
            }
        }
    }

    /**
     * Finishes this screen after opening the problem screen, so going back does not return here.
     */
    private void gotoProblemAc() {
        InspectionProblemActivity.actionStart(InspectionTaskActivity.this, mTaskBean, true);
        finish();
    }

    /**
     * Moves on only when the server accepts the start request. Nothing here navigates on failure.
     */
    private void startTask() {
        api(TaskApiUtils.getInstance().taskStart(mTaskBean.getId() + ""), new RvCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                gotoProblemAc();
            }

            @Override
            public boolean onLoadView(int tag) {
                return false;
            }
        });
    }

    @Override
    protected void onLocationPermission() {
        // This is the only caller of getTaskDetail, so the whole screen's data depends on this
        // callback.
        super.onLocationPermission();
        getTaskDetail();
    }

    private void getTaskDetail() {
        api(TaskApiUtils.getInstance().getTaskDetail(mTaskBean.getId() + ""), new RvCallBack<TaskBean>() {
            @Override
            public void onSuccess(TaskBean bean) {
                super.onSuccess(bean);
                mData = bean;
                // Without a list position, later requests and the creator check use the server's
                // copy of the task.
                if (mPosition == -1) {
                    mTaskBean = mData;
                }
                // The bean is created before location() runs because the location callbacks write
                // into it.
                modifyStoreAddressBean = new ModifyStoreAddressBean(bean.getTargetStore().getId() + "");
                modifyStoreAddressBean.setTaskId(mTaskBean.getId() + "");
                modifyStoreAddressBean.setSignature(mData.isSignature());

                tvLegalRepresentative.setText(bean.getTargetStore().getStoreName());
                tvCode.setText(bean.getTargetStore().getCode());
                tvAddress.setText(bean.getTargetStore().getAddress());
                StringBuilder sb = new StringBuilder();
                List<TaskBean.AssigneesBean> assignees = bean.getAssignees();
                // Joins the names with tabs and no trailing separator: ["A","B","C"] gives
                // "A\tB\tC", and an empty list gives "".
                for (int i = 0; i < assignees.size(); i++) {
                    String name = assignees.get(i).getName();
                    if (i == assignees.size() - 1) {
                        sb.append(name);
                    } else {
                        sb.append(name).append("\t");
                    }
                }
                tvAssignees.setText(sb.toString());
                // Keeps only the text before the first space, i.e. the date part of a "date time"
                // string.
                tvPublishDate.setText(bean.getPublishDate().split(" ")[0]);
                // The YGF variant shows the first 10 characters of each bound, and the other shows
                // the first 16. Shorter strings throw StringIndexOutOfBoundsException.
                if (TaskUtils.isYgf()) {
                    tvInspectionTime.setText(bean.getStartDate().substring(0, 10) + "~" + bean.getFinishDate().substring(0, 10));
                } else {
                    tvInspectionTime.setText(bean.getStartDate().substring(0, 16) + "~" + bean.getFinishDate().substring(0, 16));
                }
                String nowString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                tvCurrentDate.setText(nowString);

                // A locating task may only start after the fix matches the store. Otherwise start
                // is enabled at once and re-locate is hidden.
                if (bean.isIsLocating()) {
                    latitude = bean.getTargetStore().getLatitude();
                    longitude = bean.getTargetStore().getLongitude();
                    location(latitude, longitude);
                } else {
                    llLocalMatchHint.setVisibility(View.GONE);
                    ivStartInspection.setImageResource(R.mipmap.inspection_begin_ok);
                    isStart = true;

                    llReLocate.setVisibility(View.GONE);
                }

                // getType() is dereferenced directly, and only "NEED_CHECK" changes the title.
                if (bean.getType().equals("NEED_CHECK")) {
                    getmTitleBar().setTitleText("整改任务");
                }

                // Compares the user id string with the creator id turned into a string. Only the
                // creator gets the delete action, and it asks for confirmation through HintDialog
                // first.
                if (BaseSDK.getInstance().getUserId().equals(mTaskBean.getCreator() + "")) {
                    getmTitleBar().setRightText("删除任务");
                    getmTitleBar().setRightTextColor(getResources().getColor(R.color.c_c02525));
                    getmTitleBar().setRightTextOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HintDialog dialog = new HintDialog(InspectionTaskActivity.this);
                            dialog.showDialog("是否要删除整条任务?", new DialogCallBack() {
                                @Override
                                public boolean doselectOk() {
                                    deleteTask();
                                    return super.doselectOk();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * 删除任务
     */
    private void deleteTask() {
        // On server success this removes the local record keyed by user id and task id. It then
        // returns the launching intent with the position so the caller can drop that row.
        api(TaskApiUtils.getInstance().taskDelete(mTaskBean.getId() + ""), new RvCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                //删除
                AppDatabase.getDatabase().contentParamDao().deleteTask(BaseSDK.getInstance().getUserId(), mTaskBean.getId() + "");
                Intent intent = getIntent();
                intent.putExtra("position", mPosition);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public boolean onLoadView(int tag) {
                return false;
            }
        });
    }

    /**
     * The parameters shadow the fields. stopLocation is called only once an address is obtained,
     * so the listener can fire again until then.
     */
    private void location(final double latitude, final double longitude) {
        tvLocation.setText("定位中...");
        MapLocationUtil.getInstance().getLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                tvLocation.setText("重新定位");
                // The distance rule for a match lives in MapLocationUtil.isLocalMatch.
                boolean localMatch = MapLocationUtil.getInstance().isLocalMatch(location, latitude, longitude);
                if (localMatch) {
                    // the store has no usable coordinates
                    if (latitude < 0.0001 && latitude > -0.0001 && longitude < 0.0001 && longitude > -0.0001) {
                        llLocalMatchHint.setVisibility(View.VISIBLE);
                        ivStartInspection.setImageResource(R.mipmap.inspection_begin_no);
                        isStart = false;
                    } else {
                        llLocalMatchHint.setVisibility(View.GONE);
                        ivStartInspection.setImageResource(R.mipmap.inspection_begin_ok);
                        isStart = true;

                        // This text is overwritten below, either directly when the fix has an AOI
                        // name or later by the reverse-geocode result.
                        tvCurrentLocation.setText(tvAddress.getText().toString());
                    }
                } else {
                    llLocalMatchHint.setVisibility(View.VISIBLE);
                    ivStartInspection.setImageResource(R.mipmap.inspection_begin_no);
                    isStart = false;
                }

                // With no AOI name, the address comes from reverse geocoding, and location keeps
                // running until that produces a non-empty address.
                if (ObjectUtils.isEmpty(location.getAoiName())) {
                    getAoiName(location);
                } else {
                    String province = location.getProvince();
                    String city = location.getCity();
                    String district = location.getDistrict();
                    String street = location.getStreet();
                    String streetNum = location.getStreetNum();
                    // Empty or null parts are skipped and the rest are joined with no separators.
                    String address = (ObjectUtils.isEmpty(province) ? "" : province) + (ObjectUtils.isEmpty(city) ? "" : city)
                            + (ObjectUtils.isEmpty(district) ? "" : district) +
                            (ObjectUtils.isEmpty(street) ? "" : street) + (ObjectUtils.isEmpty(streetNum) ? "" : streetNum);

                    // When the province is empty, the city fills both the province and city
                    // fields.
                    modifyStoreAddressBean.setInspectionProvince(ObjectUtils.isEmpty(province) ? city : province);
                    modifyStoreAddressBean.setInspectionCity(city);
                    modifyStoreAddressBean.setInspectionArea(district);
                    modifyStoreAddressBean.setInspectionAddress((ObjectUtils.isEmpty(street) ? "" : street) + (ObjectUtils.isEmpty(streetNum) ? "" : streetNum));
                    tvCurrentLocation.setText(address);
                    MapLocationUtil.getInstance().stopLocation();
                }

                // The coordinates of every fix are stored in the bean and cached, whether or not
                // the fix matched.
                modifyStoreAddressBean.setLatitude(location.getLatitude());
                modifyStoreAddressBean.setLongitude(location.getLongitude());
                CacheInfoManager.getInstance().saveKeyValue("latitude", location.getLatitude() + "");
                CacheInfoManager.getInstance().saveKeyValue("longitude", location.getLongitude() + "");
            }
        });
    }

    /**
     * Reverse-geocodes the fix asynchronously within a 200 m radius using the AMap coordinate
     * type. The listener fills the bean the same way the direct branch of location() does.
     */
    private void getAoiName(AMapLocation location) {
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
                String address = "";
                if (result.getRegeocodeAddress() != null) {
                    String province = result.getRegeocodeAddress().getProvince();
                    String city = result.getRegeocodeAddress().getCity();
                    String district = result.getRegeocodeAddress().getDistrict();
                    String street = result.getRegeocodeAddress().getStreetNumber().getStreet();
                    String number = result.getRegeocodeAddress().getStreetNumber().getNumber();
                    address = (ObjectUtils.isEmpty(province) ? "" : province) + (ObjectUtils.isEmpty(city) ? "" : city)
                            + (ObjectUtils.isEmpty(district) ? "" : district) +
                            (ObjectUtils.isEmpty(street) ? "" : street) + (ObjectUtils.isEmpty(number) ? "" : number);
                    modifyStoreAddressBean.setInspectionProvince(ObjectUtils.isEmpty(province) ? city : province);
                    modifyStoreAddressBean.setInspectionCity(city);
                    modifyStoreAddressBean.setInspectionArea(district);
                    modifyStoreAddressBean.setInspectionAddress((ObjectUtils.isEmpty(street) ? "" : street) + (ObjectUtils.isEmpty(number) ? "" : number));
                }

                // An empty result disables start even after a match and shows a retry message.
                // Location is left running so the next fix tries again, and a non-empty address
                // stops it.
                if (ObjectUtils.isEmpty(address.trim())) {
                    llLocalMatchHint.setVisibility(View.VISIBLE);
                    ivStartInspection.setImageResource(R.mipmap.inspection_begin_no);
                    isStart = false;

                    address = "获取地址失败，请重新定位";
                } else {
                    MapLocationUtil.getInstance().stopLocation();
                }
                tvCurrentLocation.setText(address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        };
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(listener);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so callbacks do not keep arriving after the screen is gone.
        MapLocationUtil.getInstance().stopLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop whenever the screen is paused, and nothing in this class restarts them on
        // resume; re-locate starts a new request.
        MapLocationUtil.getInstance().stopLocation();
    }


}
