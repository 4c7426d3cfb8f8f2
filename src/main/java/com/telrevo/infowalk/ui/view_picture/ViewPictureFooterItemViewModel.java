/*
 * List item view model whose addPicture command fires the parent view model's addPictureUC event,
 * which ViewPictureActivity observes to check the photo limit and open the upload screen.
 */
package com.telrevo.infowalk.ui.view_picture;

import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class ViewPictureFooterItemViewModel extends MultiItemViewModel<ViewPictureViewModel> {

    /**
     * 构造方法
     */
    public ViewPictureFooterItemViewModel(ViewPictureViewModel viewModel) {
        super(viewModel);
    }


    /**
     * 添加图片
     */
    public BindingCommand addPicture = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the firing matters, since the activity's observer ignores the Boolean.
            viewModel.addPictureUC.setValue(false);
        }
    });
}
