/*
 * Unit checks of TaskUtils' static rules: status names by task type, whether a task counts as the
 * user's own, the store manager's status list and its preselection, whether a correction is
 * complete, and showEnabledStyle. The task helper builds a TaskBean with a status, an optional
 * operator and assignees. The store-manager flag is reset after each test because it lives on the
 * TaskSDK singleton.
 */
package com.sytania.task.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sytania.basesdk.BaseSDK;
import com.sytania.task.TaskSDK;
import com.sytania.task.bean.ProblemStatusData;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.view.popupwindow.taskstatusPop.TaskStatusBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Task status, ownership and correction rules of the task list and the question sheet. */
@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {

    @After
    public void tearDown() {
        // TaskSDK is a shared instance, so the flag set in one test would otherwise carry into the
        // next.
        TaskSDK.getInstance().setStoreManager(false);
    }

    /**
     * A null operatorId leaves the operator unset, and each vararg becomes one assignee with that
     * id.
     */
    private static TaskBean task(String status, Integer operatorId, int... assigneeIds) {
        TaskBean task = new TaskBean();
        task.setStatus(status);
        List<TaskBean.AssigneesBean> assignees = new ArrayList<>();
        for (int id : assigneeIds) {
            TaskBean.AssigneesBean assignee = new TaskBean.AssigneesBean();
            assignee.setId(id);
            assignees.add(assignee);
        }
        task.setAssignees(assignees);
        if (operatorId != null) {
            TaskBean.OperatorBean operator = new TaskBean.OperatorBean();
            operator.setId(operatorId);
            task.setOperator(operator);
        }
        return task;
    }

    @Test
    public void statusNameDependsOnTaskType() {
        assertEquals("已上传", TaskUtils.TaskStatusCn(null, "UPLOAD", "NORMAL").getCn());
        // The same UPLOAD status gets a different name when the task type is NEED_CHECK.
        assertEquals("已整改", TaskUtils.TaskStatusCn(null, "UPLOAD", "NEED_CHECK").getCn());
        assertEquals("待上传", TaskUtils.TaskStatusCn(null, "STARTED", "NORMAL").getCn());
        assertEquals("待整改", TaskUtils.TaskStatusCn(null, "CHECK_NEED_UPLOAD", "NEED_CHECK").getCn());
        assertEquals("已审核", TaskUtils.TaskStatusCn(null, "COMPLETE", "NORMAL").getCn());
        // An unknown status still yields a bean, but one whose name is null.
        assertNull(TaskUtils.TaskStatusCn(null, "SOMETHING_NEW", "NORMAL").getCn());
    }

    @Test
    public void taskBelongsToAssigneeUntilStartedThenToOperator() {
        // isMySelf compares ids against this user id, "7".
        BaseSDK.getInstance().setUserId("7");
        // Under INIT, user 7 counts because it is among assignees 3 and 7.
        assertTrue(TaskUtils.isMySelf(task("INIT", null, 3, 7)));
        // Under STARTED, being the operator is not enough when 7 is not an assignee, while under
        // NEED_UPLOAD the same setup counts.
        assertFalse(TaskUtils.isMySelf(task("STARTED", 7, 3)));
        assertTrue(TaskUtils.isMySelf(task("NEED_UPLOAD", 7, 3)));
        assertFalse(TaskUtils.isMySelf(task("NEED_FIX", 3, 7)));
        // UPLOAD counts as the user's own even with no operator and no assignees.
        assertTrue(TaskUtils.isMySelf(task("UPLOAD", null)));
    }

    @Test
    public void storeManagerSeesRectificationStatuses() {
        // Before the flag is set, the statuses are these five, in this order.
        assertArrayEquals(new String[]{"NEED_UPLOAD", "UPLOAD", "NEED_FIX", "ALREADY_FIX", "COMPLETE"}, TaskUtils.getStatuses());
        TaskSDK.getInstance().setStoreManager(true);
        ArrayList<TaskStatusBean> list = TaskUtils.getTaskStatusList(true);
        String[] statuses = TaskUtils.getStatuses();
        // The list has one entry per status, in the same order as getStatuses.
        assertEquals(statuses.length, list.size());
        for (int i = 0; i < list.size(); i++) {
            assertEquals(statuses[i], list.get(i).getParameter());
            // with selectAll only NEED_FIX starts selected
            assertEquals("NEED_FIX".equals(statuses[i]), list.get(i).isSelect());
        }
        // With the store-manager flag on, getStatuses also returns CHECK_NEED_UPLOAD, which the
        // array before the flag lacked.
        assertTrue(Arrays.asList(statuses).contains("CHECK_NEED_UPLOAD"));
        assertEquals("STORE", TaskUtils.getTaskType());
        // The second entry of the "my tasks" popup list is the team option.
        assertTrue(TaskUtils.isTeam(TaskUtils.getTaskMyStatusList().get(1).getParameter()));
    }

    @Test
    public void correctionIsCompleteOnlyWhenTheFirstOneIs() {
        TaskBean.CorrectionBean done = new TaskBean.CorrectionBean();
        done.setStatus("COMPLETE");
        TaskBean.CorrectionBean open = new TaskBean.CorrectionBean();
        open.setStatus("STARTED");
        // The cast selects the List overload when passing null.
        assertFalse(TaskUtils.isCorrectCom((List<TaskBean.CorrectionBean>) null));
        assertFalse(TaskUtils.isCorrectCom(Collections.<TaskBean.CorrectionBean>emptyList()));
        // Only the first correction's status decides: COMPLETE first gives true, and the same two
        // in the other order give false.
        assertTrue(TaskUtils.isCorrectCom(Arrays.asList(done, open)));
        assertFalse(TaskUtils.isCorrectCom(Arrays.asList(open, done)));

        ProblemStatusData data = new ProblemStatusData();
        // A fresh, not yet enabled ProblemStatusData shows the enabled style at position 0.
        assertTrue(TaskUtils.showEnabledStyle(data, 0));
        data.setEnabled(true);
        HashMap<Integer, Boolean> items = new HashMap<>();
        items.put(0, false);
        items.put(1, true);
        data.setIsItemEnabledMap(items);
        // Once enabled, the per-item map decides: item 0 maps to false and item 1 to true.
        assertFalse(TaskUtils.showEnabledStyle(data, 0));
        assertTrue(TaskUtils.showEnabledStyle(data, 1));
    }
}
