/*
 * Studies courses and takes an exam from the train tab, checking the server's course and learning
 * records after each step. Progress lives in server().state().learning under "userId:courseId"
 * keys, with endedChapters, examAttempts, passed and score. Each test starts from trainTab, which
 * grants storage permissions, logs in and opens the tab. The file's tapRow measures and lays out a
 * list before clicking the row at a position, since a list with no layout has no view holders.
 * find looks through a view tree for the first view of a given type.
 */
package com.allavik.train;

import android.Manifest;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.allavik.train.ui.activity.CourseDetailsTextActivity;
import com.allavik.train.ui.activity.CourseDetailsVideoActivity;
import com.allavik.train.ui.activity.ExamActivity;
import com.allavik.train.ui.activity.FilePreviewActivity;
import com.allavik.train.view.x5WebView.MyX5WebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytania.basesdk.view.recyclerview.BaseRecyclerViewNoRefresh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.telrevo.infowalk.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** From the train tab, against the stand-in server: study a course, then take its exam. */
@RunWith(RobolectricTestRunner.class)
public class StudyExamJobTest {
    @Test
    public void richTextCourseCountsTheClickIsLearnedAfterTenSecondsAndOpensItsAttachment() throws Exception {
        // Row 1 of rv_train opens course 201, a rich-text course.
        Activity course = tapRow(trainTab(), R.id.rv_train, 1);
        assertTrue(course instanceof CourseDetailsTextActivity);
        assertTrue(texts(course).contains("Opening a store"));
        // Opening the course counts a click on the server; the count reads 13 afterwards.
        assertEquals(13, server().state().courses.get(201).get("clicks").getAsInt());
        // the exam stays closed until the course is learned
        View exam = course.findViewById(R.id.exam_result_btn);
        // An alpha of 0.6 marks the exam button as closed; it returns to 1 once the course is
        // learned.
        assertEquals(0.6f, exam.getAlpha(), 0.01);
        // Waits just past ten seconds, then lets the timer's request reach the server, which
        // records chapter 1 as ended.
        Thread.sleep(10500);
        rest();
        assertEquals("[1]", server().state().learning.get("1:201").get("endedChapters").toString());
        assertEquals(1f, exam.getAlpha(), 0.01);
        // a link to a document in the text opens it in the preview
        MyX5WebView web = course.findViewById(R.id.x5_webview);
        // Calls the web view client directly with a document URL under the server's base URL, as a
        // tap on that link would.
        web.getWebViewClient().shouldOverrideUrlLoading(web, server().baseUrl() + "/files/opening-checklist.txt");
        Thread.sleep(1000);
        Activity preview = rest();
        assertTrue(preview instanceof FilePreviewActivity);
        assertTrue(texts(preview).contains("文件预览"));
    }

    @Test
    public void videoChapterSendsItsPlayStatusWhenPlayedToTheEnd() {
        // Row 0 opens course 202, a video course with two chapters.
        Activity course = tapRow(trainTab(), R.id.rv_train, 0);
        assertTrue(course instanceof CourseDetailsVideoActivity);
        String shown = String.join("|", texts(course));
        assertTrue(shown, shown.contains("Cold chain") && shown.contains("Labels"));
        // Row 1 of the chapter list loads that chapter's video into the banner.
        tapRow(course, R.id.rv_course_details_video, 1);
        VideoView video = find((ViewGroup) course.findViewById(R.id.banner_video), VideoView.class);
        assertEquals(server().baseUrl() + "/files/labels.mp4", shadowOf(video).getVideoURIString());
        // the player reaches the end of the video (VideoView does not play under Robolectric)
        shadowOf(video).getOnCompletionListener().onCompletion(new MediaPlayer());
        rest();
        // Finishing the second chapter's video leaves chapters 1 and 2 ended for course 202.
        assertEquals("[1,2]", server().state().learning.get("1:202").get("endedChapters").toString());
        // the chapter has an exam: the screen offers it
        assertTrue(String.join("|", texts(course)).contains("学习结束，快来看看是否掌握了吧"));
    }

    @Test
    public void examRefusesAnUnfinishedPaperScoresTheSubmittedOneAndAllowsARetry() {
        Activity main = trainTab();
        // Seeds chapter 1 of course 201 as ended and nothing else, so the exam opens with no
        // earlier attempts.
        server().state().learning.put("1:201", JsonParser.parseString("{\"userId\":1,\"courseId\":201,\"endedChapters\":[1]}").getAsJsonObject());
        Activity course = tapRow(main, R.id.rv_train, 1);
        Activity exam = tap("exam_result_btn");
        assertTrue(exam instanceof ExamActivity);
        // answer the first question wrongly, then try to hand in with the second unanswered
        tapRow(exam, R.id.rv_exam, 0);
        tap("next_question");
        tap("finish_up_job");
        assertTrue(String.join("|", texts(exam)).contains("您还有1道题未完成,暂不能交卷"));
        tapText("返回");
        // After dismissing the refusal, answers the second question so the paper can be handed in.
        tapRow(exam, R.id.rv_exam, 0);
        tap("finish_up_job");
        tapText("是");
        JsonObject progress = server().state().learning.get("1:201");
        assertEquals(1, progress.get("examAttempts").getAsInt());
        String shown = String.join("|", texts(exam));
        // One of two questions right scores 50, a fail, and this first attempt leaves two more.
        assertTrue(shown, shown.contains("未通过考试！") && shown.contains("50分") && shown.contains("还有 2 次机会"));
        // the retry starts a fresh paper; both right this time
        tap("continue_exam");
        // On the fresh paper option 1 answers the first question right and option 0 the second.
        tapRow(exam, R.id.rv_exam, 1);
        tap("next_question");
        tapRow(exam, R.id.rv_exam, 0);
        // with every question answered, going back to the first from the question list offers "next"
        tap("select_topic");
        tapText("1");
        tap("ok");
        assertEquals(View.VISIBLE, exam.findViewById(R.id.next_question).getVisibility());
        tap("finish_up_job");
        tapText("是");
        // The same progress object shows the second attempt, now passed with 100.
        assertEquals(2, progress.get("examAttempts").getAsInt());
        assertTrue(progress.get("passed").getAsBoolean());
        assertEquals(100, progress.get("score").getAsInt());
        shown = String.join("|", texts(exam));
        assertTrue(shown, shown.contains("100分") && shown.contains("已通过考试！"));
        // back on the course page, the user's score
        tap("ok");
        // Passes the exam's result back to the course page, whose exam button then shows the
        // score.
        returnResult(exam, course);
        shown = ((TextView) course.findViewById(R.id.exam_result_btn)).getText().toString();
        assertTrue(shown, shown.startsWith("100分"));
    }

    private static Activity trainTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("zhangsan", "123456");
        return tap("main_train");
    }

    /**
     * The list is measured 1080 wide and at most 4000 high, then laid out at that size, so holders
     * exist for the visible rows. A position outside them has no holder, and the click then throws
     * a NullPointerException.
     */
    private static Activity tapRow(Activity activity, int rvId, int position) {
        View list = activity.findViewById(rvId);
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : ((BaseRecyclerViewNoRefresh) list).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return rest();
    }

    /**
     * Depth first and in child order; a matching view is returned before its own children are
     * searched, and null is returned when nothing matches.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (type.isInstance(v)) return type.cast(v);
            T found = v instanceof ViewGroup ? find((ViewGroup) v, type) : null;
            if (found != null) return found;
        }
        return null;
    }
}
