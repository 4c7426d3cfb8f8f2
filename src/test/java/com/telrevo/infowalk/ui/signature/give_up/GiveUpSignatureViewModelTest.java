/*
 * Checks under Robolectric that choosing a reason and confirming on the give-up view model saves
 * exactly one record when the task has no stored one yet. The record must carry the task id as a
 * number and the chosen button's tag as the abandon reason.
 */
package com.telrevo.infowalk.ui.signature.give_up;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.entity.SubmitParamEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The older give-up screen's confirm, for a task that has no stored record yet. */
@RunWith(RobolectricTestRunner.class)
public class GiveUpSignatureViewModelTest {

    @Test
    public void reasonWithoutAStoredRecordIsSavedUnderTheTaskAndUser() throws Exception {
        // The cached user id "1" is the same value the test later passes to querySubmitList to
        // find the saved row.
        CacheInfoManager.getInstance().saveKeyValue("userId", "1");
        GiveUpSignatureViewModel viewModel = new GiveUpSignatureViewModel(RuntimeEnvironment.getApplication());
        viewModel.setTaskId("103");
        RadioButton reason = new RadioButton(RuntimeEnvironment.getApplication());
        // The tag is what the test expects back as the abandon reason, not the button's text.
        reason.setTag("1");
        viewModel.onChangedCommand.execute(reason);
        viewModel.onConfirmClick.execute();
        List<SubmitParamEntity> saved = List.of();
        // The save completes off the test thread. The loop polls up to 100 times, 20 ms apart
        // (about 2 s in all), and drains the main looper each round. It stops as soon as a row
        // appears.
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            saved = AppDatabase.getDatabase().SubmitParamDao().querySubmitList("1");
        }
        assertEquals(1, saved.size());
        // The id was set as the string "103" but comes back as the int 103.
        assertEquals(103, saved.get(0).taskId);
        assertEquals("1", saved.get(0).getAbandonReason());
    }
}
