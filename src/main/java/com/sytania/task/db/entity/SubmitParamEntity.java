/*
 * Maps one row of the submit table: the draft of a task's submission, keyed by a generated id and
 * linked to its task by taskId. Room reads the public fields directly, and matching getters and
 * setters mirror them.
 */
package com.sytania.task.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一次巡店的提交草稿：签名、放弃原因、备注、得分
 */
@Entity(tableName = "t_submit")
public class SubmitParamEntity {
    /**
     * With autoGenerate, an id of 0 makes Room assign a new key on insert, while a non-zero id
     * refers to that existing row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * task_id has no unique index here, so several draft rows for the same task can exist side by
     * side.
     */
    @ColumnInfo(name = "task_id")
    public int taskId;
    /**
     * Both signature fields are plain strings; nothing here fixes what form their content takes.
     */
    @ColumnInfo(name = "inspector_sign")
    public String inspectorSign;
    @ColumnInfo(name = "contact_sign")
    public String contactSign;
    @ColumnInfo(name = "abandon_reason")
    public String abandonReason;
    /**
     * remark and score have no ColumnInfo, so their column names are the field names.
     */
    public String remark;
    @ColumnInfo(name = "create_by")
    public String createBy;
    public int score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getInspectorSign() {
        return inspectorSign;
    }

    public void setInspectorSign(String inspectorSign) {
        this.inspectorSign = inspectorSign;
    }

    public String getContactSign() {
        return contactSign;
    }

    public void setContactSign(String contactSign) {
        this.contactSign = contactSign;
    }

    public String getAbandonReason() {
        return abandonReason;
    }

    public void setAbandonReason(String abandonReason) {
        this.abandonReason = abandonReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
