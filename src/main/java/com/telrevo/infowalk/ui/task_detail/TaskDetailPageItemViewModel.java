/*
 * Builds one pager page for an inspection group. Each question detail becomes a question view
 * model chosen by its type string, and itemBinding maps the same strings to row layouts. Details
 * not needing correction are dropped when isShowOnly is set, and scores are reset to zero unless
 * savePass is true. The list command receives the page's RecyclerView and enlarges its view cache.
 */
package com.telrevo.infowalk.ui.task_detail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.infowalk.R;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.ui.task_detail.multiitem.FillBlanksItemViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.ImageItemViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.MultipleSelectionItemViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.ShortAnswerItemViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.SingleElectionItemViewModel;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

//巡检项分页
public class TaskDetailPageItemViewModel extends ItemViewModel<TaskDetailViewModel> {
    public TaskResultNew.InspectionQuestionsBean mData;
    public boolean isShowOnly = false;//是否只显示需整改的题目
    public ObservableList<ParentMultiItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ParentMultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ParentMultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ParentMultiItemViewModel item) {
            // This chain must stay in step with the constructor's type chain: the string stored by
            // multiItemType selects the layout, and any unknown type falls back to the
            // short-answer row.
            String type = (String) item.getItemType();
            if (type.equals("SingleChoice")) itemBinding.set(3, R.layout.item_single_election);
            else if (type.equals("MultipleChoice")) itemBinding.set(3, R.layout.item_multiple_selection);
            else if (type.equals("FillInBlank")) itemBinding.set(3, R.layout.item_fill_blanks);
            else if (type.equals("Image")) itemBinding.set(3, R.layout.item_image);
            else itemBinding.set(3, R.layout.item_short_answer);
        }
    });

    public TaskDetailPageItemViewModel(@NonNull TaskDetailViewModel viewModel, TaskResultNew.InspectionQuestionsBean data, boolean isCorrection, boolean savePass, boolean isShowOnly) {
        super(viewModel);
        this.mData = data;
        this.isShowOnly = isShowOnly;
        //分页
        for (TaskResultNew.InspectionQuestionsBean.DetailsBean detail : mData.getDetails()) {
            // With isShowOnly true, only details flagged isNeedCorrect get a row, so the page can
            // end up with no rows at all.
            if (isShowOnly && !detail.isNeedCorrect) continue;
            detail.getQuestion().getTitle();
            detail.getQuestion().getOptions();
            // getType must not be null, since equals is called on it.
            String type = detail.getType();
            // This changes the detail bean itself, so the cleared score stays in place after the
            // page is built.
            if (!savePass) detail.setScore(0);
            ParentMultiItemViewModel itemVM;
            if (type.equals("SingleChoice")) itemVM = new SingleElectionItemViewModel(viewModel, detail, isCorrection);
            else if (type.equals("MultipleChoice")) itemVM = new MultipleSelectionItemViewModel(viewModel, detail, isCorrection);
            else if (type.equals("FillInBlank")) itemVM = new FillBlanksItemViewModel(viewModel, detail, isCorrection);
            else if (type.equals("Image")) itemVM = new ImageItemViewModel(viewModel, detail, isCorrection);
            else itemVM = new ShortAnswerItemViewModel(viewModel, detail, isCorrection);
            // Records the type string that onItemBind later reads back through getItemType.
            itemVM.multiItemType(type);
            items.add(itemVM);
        }
    }

    RecyclerView recyclerView2;
    public final BindingCommand<RecyclerView> list = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recyclerView) {
            // Runs when the layout hands over its RecyclerView. Up to 100 off-screen rows stay
            // cached, so rows scrolled out of view come back without being rebound.
            recyclerView2 = recyclerView;
            //ItemView的缓存数量, 默认为2
            recyclerView.setItemViewCacheSize(100);
        }
    });
}
