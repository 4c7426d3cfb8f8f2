/*
 * Covers two other inspection paths with the helpers from InspectionJobTest and AppHost. One
 * changes the inspection address before the start, fed by a location client swapped into
 * MapLocationUtil; the other completes the task with the store's signature given up. The original
 * client is read into a field when the test instance is built and put back after each test. The
 * database is cleared before each test.
 */
package com.sytania.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.activity.AddTaskResultActivity;
import com.sytania.task.activity.GiveUpSignatureActivity;
import com.sytania.task.activity.InspectionProblemActivity;
import com.sytania.task.activity.ModifyAddressActivity;
import com.sytania.task.db.AppDatabase;
import com.sytania.task.db.entity.SubmitParamEntity;
import com.sytania.task.utils.MapLocationUtil;
import com.telrevo.infowalk.ui.newui.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.sytania.task.InspectionJobTest.*;
import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;

/** The inspection's other paths: the inspection address modified before the start, and the store's signature given up. */
@RunWith(RobolectricTestRunner.class)
public class InspectionPathsJobTest {
    /**
     * Read when the test instance is created, before any test swaps the client.
     */
    private final AMapLocationClient device = MapLocationUtil.getInstance().mlocationClient;

    @After
    public void deviceBack() {
        MapLocationUtil.getInstance().mlocationClient = device;   // statics outlive a test in this sandbox
    }

    @Before
    public void freshDevice() {
        AppDatabase.getDatabase().clearAllTables();   // the database outlives a test in this sandbox
    }

    @Test
    public void modifiedAddressIsSavedThenTheTaskStarts() {
        // The served location SDK gives no fix here: the device answers with a fix at the store, on the Bund
        AMapLocation fix = new AMapLocation("");
        fix.setLatitude(31.2305);
        fix.setLongitude(121.4738);
        fix.setProvince("上海市");
        fix.setCity("上海市");
        fix.setDistrict("黄浦区");
        fix.setStreet("中山东一路");
        fix.setNumber("1号");
        fix.setAoiName("外滩");
        // Overrides only the listener setter, start and stop. startLocation posts the fix to the
        // main looper rather than calling back inline, so the listener runs when the looper is
        // next idled, as it would with an asynchronous client.
        MapLocationUtil.getInstance().mlocationClient = new AMapLocationClient(RuntimeEnvironment.getApplication()) {
            AMapLocationListener listener;

            @Override
            public void setLocationListener(AMapLocationListener l) {
                listener = l;
            }

            @Override
            public void startLocation() {
                new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(fix));
            }

            @Override
            public void stopLocation() {
            }
        };
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        if (dialog() != null) dialog().dismiss();
        // With isLocating set on task 101, its row is expected to lead to the address step.
        server().state().tasks.get(101).addProperty("isLocating", true);
        tapTask(main, 101);
        Activity modify = tap("modify_address");
        assertTrue(modify instanceof ModifyAddressActivity);
        // The shown address joins province, city, district, street and number with no separators,
        // so the city text appears twice.
        assertTrue(texts(modify).contains("上海市上海市黄浦区中山东一路1号"));
        // The same id name is tapped again: on the modify screen it confirms the address and goes
        // on into the sheet.
        assertTrue(tap("modify_address") instanceof InspectionProblemActivity);
        JsonObject store = server().state().stores.get(1);
        // The store takes the district as its area and the street plus number as its address; the
        // latitude must match to within 1e-9.
        assertEquals("黄浦区", store.get("inspectionArea").getAsString());
        assertEquals("中山东一路1号", store.get("inspectionAddress").getAsString());
        assertEquals(31.2305, store.get("latitude").getAsDouble(), 1e-9);
        assertEquals("STARTED", server().state().tasks.get(101).get("status").getAsString());
    }

    @Test
    public void givenUpSignatureCompletesWithTheReason() {
        NewMainActivity main = (NewMainActivity) loginAs("zhangsan", "123456");
        if (dialog() != null) dialog().dismiss();
        tapTask(main, 101);
        tap("start_inspection");
        answerAndSignPatrol();
        ((BaseActivity) top()).getmTitleBar().getmRightText().performClick();   // "放弃签字"
        Activity giveUp = rest();
        assertTrue(giveUp instanceof GiveUpSignatureActivity);
        assertTrue(texts(giveUp).containsAll(java.util.Arrays.asList("法人不在门店", "其他原因")));
        assertFalse(texts(giveUp).contains("对巡查结果存在异议"));            // the task has no earlier result
        // The second reason row is expected to be the one whose text is asserted as the abandon
        // reason below.
        layout(giveUp.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        rest();
        type("remark", "店长休假");
        assertTrue(tap("confirm") instanceof AddTaskResultActivity);
        assertEquals("NEED_UPLOAD", server().state().tasks.get(101).get("status").getAsString());
        SubmitParamEntity sub = AppDatabase.getDatabase().SubmitParamDao().querySubmitDetailSyncly("1", "101");
        assertEquals("其他原因", sub.getAbandonReason());
        assertEquals("店长休假", sub.getRemark());
        // With the store's signature given up, the contact signature is stored as an empty string,
        // not null.
        assertEquals("", sub.getContactSign());
    }
}
