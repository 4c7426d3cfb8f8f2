package com.allavik.train;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavik.train.ui.activity.AllCertificatesActivity;
import com.allavik.train.ui.activity.LearningPointsDetailsActivity;
import com.allavik.train.ui.activity.LearningRecordActivity;
import com.allavik.train.ui.activity.LearningRecordDetailActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Certificates and learning records and points, from the train tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobTest {

    /** Taps the row (the parent) of the visible text on the activity on top. */
    static Activity tapRow(String text) {
        ((View) shown(top().getWindow().getDecorView(), text).getParent()).performClick();
        return rest();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Opens "My learning record" from the train tab. */
    static Activity openRecord() {
        loginAs("zhangsan", "123456");
        // zhangsan learned the compulsory course and passed its exam
        server().state().learning.put("1:201", JsonParser.parseString("{\"userId\":1,\"courseId\":201,\"endedChapters\":[1],\"passed\":true,\"score\":100}").getAsJsonObject());
        tap("main_train");
        return tap("learning_record");
    }

    @Test
    public void recordShowsPointsCountsAndPointHistory() {
        Activity record = openRecord();
        assertTrue(record instanceof LearningRecordActivity);
        // seeded 5 + 1 points, and the train tab earned today's login point on the server
        assertEquals(3, server().state().pointRecords.size());
        assertEquals("7", ((TextView) record.findViewById(id("scores"))).getText().toString());
        String shown = String.join("|", texts(record));
        // one course in study, one certificate; two events waiting for sign-in of three registered, one attended
        assertTrue(shown, shown.contains("1|学习中课程") && shown.contains("通过课程\n(1门必修课)") && shown.contains("1|获得证书") && shown.contains("2|待签到活动|3|已报名活动|1|已参与活动"));

        Activity points = tap("points_details");
        assertTrue(points instanceof LearningPointsDetailsActivity);
        List<String> history = texts(points);
        assertTrue(history.toString(), history.indexOf("Daily login") < history.indexOf("Finished a course") && history.contains("+5"));
    }

    @Test
    public void certificatesOfTheRecordOpenAndDrawTheTemplate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity record = openRecord();
        record.findViewById(id("learning_record_itemview")).findViewById(id("root_view")).performClick();
        Activity detail = rest();
        assertTrue(detail instanceof LearningRecordDetailActivity);
        assertTrue(texts(detail).containsAll(List.of("Shift handover", "Food safety basics")));

        Activity all = tap("all_certificates");
        assertTrue(all instanceof AllCertificatesActivity);
        tapRow("Shift handover");
        assertNotNull("the certificate dialog shows", dialog());
        assertNotNull(((ImageView) dialog().findViewById(id("certificates"))).getDrawable());
        assertTrue(texts(all).contains("保存到相册"));
    }
}
