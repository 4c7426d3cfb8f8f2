/*
 * Request body for creating inspection tasks in one batch. It carries the sheet id, a target
 * completion count, the store ids and assignee ids as lists, and the start and finish dates as
 * strings.
 */
package com.telrevo.infowalk.api.params;

import com.jalmeTec.code.mvvmTrain.http.body.BaseRequestBody;
import java.util.List;

/**
 * Body of the batch task creation: sheet, stores, inspectors, cycle.
 */
public class BatchCreateParam extends BaseRequestBody {
    private int inspectionSheet;
    private int targetCompleteTimes;
    /**
     * The setters keep the caller's list, not a copy, so later changes to that list show up in the
     * body.
     */
    private List<Integer> targetStores;
    private List<Integer> assignees;
    /**
     * Dates are plain strings; no parsing or format check happens here.
     */
    private String startDate;
    private String finishDate;

    public int getInspectionSheet() {
        return inspectionSheet;
    }

    public void setInspectionSheet(int inspectionSheet) {
        this.inspectionSheet = inspectionSheet;
    }

    public int getTargetCompleteTimes() {
        return targetCompleteTimes;
    }

    public void setTargetCompleteTimes(int targetCompleteTimes) {
        this.targetCompleteTimes = targetCompleteTimes;
    }

    public List<Integer> getTargetStores() {
        return targetStores;
    }

    public void setTargetStores(List<Integer> targetStores) {
        this.targetStores = targetStores;
    }

    public List<Integer> getAssignees() {
        return assignees;
    }

    public void setAssignees(List<Integer> assignees) {
        this.assignees = assignees;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }
}
