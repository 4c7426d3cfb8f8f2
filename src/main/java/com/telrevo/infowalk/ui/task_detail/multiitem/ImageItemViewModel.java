/*
 * Backs an image question item: the constructor hides the isImageRequire marker and the
 * description and shows the attach-image area.
 */
package com.telrevo.infowalk.ui.task_detail.multiitem;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.ui.task_detail.TaskDetailViewModel;

public class ImageItemViewModel extends ParentMultiItemViewModel {
    /**
     * Starts as VISIBLE, but the constructor always sets it to GONE.
     */
    public ObservableInt description = new ObservableInt(View.VISIBLE);

    public ImageItemViewModel(TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean.DetailsBean detailsBean, boolean isStartInspection) {
        super(viewModel, detailsBean, isStartInspection);
        getDataBack(new callbackFunction() {
            @Override
            public void func() {
            }
        });
        this.isImageRequire.set(View.GONE);
        this.isNeedAttachImage.set(View.VISIBLE);
        this.description.set(View.GONE);
    }

    @Override
    public void setFailReasonShow() {
    }
}
