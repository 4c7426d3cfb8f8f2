/*
 * Room entity for the t_submit table: one row per submission, with the task id, two signatures or
 * a give-up reason, a remark, the creator and a score. Serializable lets a whole row be written
 * with Java serialization.
 */
package com.telrevo.infowalk.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 提交任务参数: the signatures or give-up reason of a finished task, kept until it is synced.
 */
@Entity(tableName = "t_submit")
public class SubmitParamEntity implements Serializable {
    /**
     * Leave this at 0 when creating a row, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Links the row to its task. No unique constraint is declared, so several rows may share a
     * task id.
     */
    @ColumnInfo(name = "task_id")
    public int taskId;
    /**
     * Column names are set explicitly, so renaming a field leaves the table as it is, while
     * changing a name string changes the schema.
     */
    @ColumnInfo(name = "inspector_sign")
    public String inspectorSign;
    @ColumnInfo(name = "contact_sign")
    public String contactSign;
    @ColumnInfo(name = "abandon_reason")
    public String abandonReason;
    @ColumnInfo(name = "remark")
    public String remark;
    @ColumnInfo(name = "create_by")
    public String createBy;
    @ColumnInfo(name = "score")
    public int score;

    public String getInspectorSign() {
        return inspectorSign;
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
}
