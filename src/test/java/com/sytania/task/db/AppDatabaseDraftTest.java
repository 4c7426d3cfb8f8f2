/*
 * Checks the Room draft tables directly. Three answer rows that differ only in user or task are
 * saved together with one submit row. The DAO queries must then return only the matching user and
 * task, with their list fields intact. The test also checks that an update changes the submit row
 * in place, and that deleting by user and task removes only that pair's rows. The database comes
 * from AppDatabase.getDatabase after Utils.init has been given the application.
 */
package com.sytania.task.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.sytania.task.db.dao.ContentParamDao;
import com.sytania.task.db.dao.SubmitParamDao;
import com.sytania.task.db.entity.ContentParamEntity;
import com.sytania.task.db.entity.SubmitParamEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A draft of an inspection (answers + signatures) is kept per user and task in the Room database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseDraftTest {

    /**
     * Fills the list-valued fields (answer, two image paths, a nested fail reason) and sets a
     * minus score of 2, so the read-back shows whether they all survive storage.
     */
    private static ContentParamEntity answer(String user, int task, int question, String text) {
        ContentParamEntity entity = new ContentParamEntity();
        entity.setCreateBy(user);
        entity.setTaskId(task);
        entity.setQuestionId(question);
        entity.setAnswer(new ArrayList<>(Arrays.asList(text)));
        entity.setImage(new ArrayList<>(Arrays.asList("/files/a.png", "/files/b.png")));
        List<List<String>> failReason = new ArrayList<>();
        failReason.add(new ArrayList<>(Arrays.asList("1", "3")));
        entity.setFailReason(failReason);
        entity.setMinusScore(2);
        return entity;
    }

    @Test
    public void draftIsReadBackForTheSameUserAndTaskOnly() {
        Utils.init(RuntimeEnvironment.getApplication());
        AppDatabase db = AppDatabase.getDatabase();
        ContentParamDao contentDao = db.contentParamDao();
        SubmitParamDao submitDao = db.SubmitParamDao();

        // Row for user 7 and task 12, the pair queried below. The next two rows differ from it
        // only by task or only by user.
        contentDao.saveContentParam(answer("7", 12, 100, "合格"));
        contentDao.saveContentParam(answer("7", 13, 100, "other task"));
        contentDao.saveContentParam(answer("8", 12, 100, "other user"));
        SubmitParamEntity sign = new SubmitParamEntity();
        sign.setCreateBy("7");
        sign.setTaskId(12);
        sign.setInspectorSign("/files/sign.png");
        sign.setScore(95);
        submitDao.saveSubmitParam(sign);

        // User and task ids are passed as strings, though the setters take an int task id.
        List<ContentParamEntity> rows = contentDao.queryContentListSyncly("7", "12");
        assertEquals(1, rows.size());
        ContentParamEntity row = rows.get(0);
        assertEquals(Arrays.asList("合格"), row.getAnswer());
        assertEquals(Arrays.asList("/files/a.png", "/files/b.png"), row.getImage());
        assertEquals(Arrays.asList(Arrays.asList("1", "3")), row.getFailReason());
        assertEquals(2, row.getMinusScore());
        // Adding question id 100 narrows the lookup to a single row.
        assertEquals("合格", contentDao.queryContentDetail("7", "12", "100").getAnswer().get(0));

        SubmitParamEntity draft = submitDao.querySubmitDetailSyncly("7", "12");
        assertEquals("/files/sign.png", draft.getInspectorSign());
        assertEquals(95, draft.getScore());
        // A user with no draft for the task gets null, not an empty entity.
        assertNull(submitDao.querySubmitDetailSyncly("8", "12"));

        // a signature step updates the same draft row
        draft.setContactSign("/files/contact.png");
        // updateSubmitParam returns the count of rows changed. 1 means the existing row was
        // matched rather than left alone.
        assertEquals(1, submitDao.updateSubmitParam(draft));
        assertEquals("/files/contact.png", submitDao.querySubmitDetailSyncly("7", "12").getContactSign());

        // deleting the task's draft leaves other users' and other tasks' drafts
        contentDao.deleteTask("7", "12");
        submitDao.deleteTask("7", "12");
        assertTrue(contentDao.queryContentListSyncly("7", "12").isEmpty());
        assertNull(submitDao.querySubmitDetailSyncly("7", "12"));
        // The rows for task 13 and for user 8 survive deleting user 7's task 12.
        assertEquals(1, contentDao.queryContentListSyncly("7", "13").size());
        assertEquals(1, contentDao.queryContentListSyncly("8", "12").size());
    }
}
