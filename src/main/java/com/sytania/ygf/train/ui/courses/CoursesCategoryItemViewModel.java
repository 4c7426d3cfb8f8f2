/*
 * Item view model for one row of the course filter list, which serves three pickers on the parent
 * CoursesViewModel: a single-choice course-type list, a single-choice ordering list and a
 * multi-choice learning-status list. The constructor stores the label and shows a checkbox only
 * for the four status labels. A click reads the parent's flags to see which picker is open. It
 * updates the textColor highlight across the parent's itemList and writes the chosen filter into
 * parent state (courseType, orderMenuId or learningStatuses). The single-choice pickers clear
 * itemList, hide the list and fire typeChoosenEvent, while the status picker only updates state.
 */
package com.sytania.ygf.train.ui.courses;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.annotation.NonNull;
import android.view.View;

import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

import java.util.ArrayList;

public class CoursesCategoryItemViewModel extends ItemViewModel<CoursesViewModel> {

    //课程分类搜索
    public ObservableField<String> mData = new ObservableField<>();
    /**
     * Selected (highlighted) state of this row, seeded from the parent's textColor when the row is
     * built and later toggled by clicks on this row or its siblings.
     */
    public ObservableBoolean textColor = new ObservableBoolean(((CoursesViewModel)viewModel).textColor.get());
    /**
     * Checkbox visibility for the row; only status labels get VISIBLE.
     */
    public ObservableInt checkboxStatus = new ObservableInt(View.GONE);
    private CoursesViewModel coursesViewModel;
    private int categoriesId;
    CoursesCategoryItemViewModel(@NonNull CoursesViewModel viewModel, String data,int id) {
        super(viewModel);
        this.categoriesId = id;
        this.mData.set(data);
        checkboxStatus.set(View.GONE);
        // The label must be non-null, because a string switch on null throws; the four status
        // labels show a checkbox, while course-type or ordering labels keep it GONE.
        switch (mData.get()){
            case "全部状态":
                checkboxStatus.set(View.VISIBLE);
                break;
            case "已学习":
                checkboxStatus.set(View.VISIBLE);
                break;
            case "未学习":
                checkboxStatus.set(View.VISIBLE);
                break;
            case "学习中":
                checkboxStatus.set(View.VISIBLE);
                break;
            default:
                checkboxStatus.set(View.GONE);
                break;
        }
    }

    //条目点击相应
    public BindingCommand itemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean isNeedRefresh = true;
            // Course-type picker: exactly one row stays highlighted, the label is mapped to the
            // courseType request value, and the list is closed.
            if (viewModel.showChoosenItem.get()) {
                //点击单选
                for (int i = 0;i< ((CoursesViewModel) viewModel).itemList.size(); i++){
                    if ( ((CoursesViewModel) viewModel).itemList.get(i).mData.get().equals(mData.get())){
                        textColor.set(true);
                    }else {
                        ((CoursesViewModel) viewModel).itemList.get(i).textColor.set(false);
                    }
                }
                // typeChoosen holds the visible label, while courseType carries the filter value,
                // which is an empty string for any label other than the two course types.
                viewModel.typeChoosen.set(mData.get());
                //map the chosen label to the course type value
                switch (mData.get()){
                    case "必修课":
                        ((CoursesViewModel) viewModel).courseType.set("COMPULSORY");
                        break;
                    case "选修课":
                        ((CoursesViewModel) viewModel).courseType.set("ELECTIVE");
                        break;
                    default:
                        ((CoursesViewModel) viewModel).courseType.set("");
                        break;
                }

                // Emptying the shared itemList and resetting the flag closes this picker, so the
                // next picker opened starts from an empty list.
                viewModel.itemList.clear();
                viewModel.showChoosenItem.set(false);
                viewModel.ryChoosenItemVisible.set(View.GONE);

            }
            //click the items of choosen categories
            if (viewModel.showChoosenCategoriesItem.get()) {
                ((CoursesViewModel) viewModel).onClickCategoryBtn.set(true);

                // Ordering picker works the same way: one highlight, the label goes to
                // typeChoosenCategories, and onClickCategoryBtn records this path; a click in any
                // other picker sets it false.
                for (int i = 0;i< ((CoursesViewModel) viewModel).itemList.size(); i++){
                    if (((CoursesViewModel) viewModel).itemList.get(i).mData.get().equals(mData.get())){
                        textColor.set(true);
                    }else {
                        ((CoursesViewModel) viewModel).itemList.get(i).textColor.set(false);
                    }
                }
                viewModel.typeChoosenCategories.set(mData.get());

                // Only the publish-time label sorts by "updatedAt"; every other ordering label
                // falls back to "clicks".
                if (mData.get().equals("按发布时间排序")){
                    ((CoursesViewModel) viewModel).orderMenuId = "updatedAt";
                }else{
                    ((CoursesViewModel) viewModel).orderMenuId = "clicks";
                }

                viewModel.itemList.clear();
                viewModel.showChoosenCategoriesItem.set(false);
                viewModel.ryChoosenItemVisible.set(View.GONE);

            }else{
                ((CoursesViewModel) viewModel).onClickCategoryBtn.set(false);
            }
            //点击多选
            if (viewModel.showChoosenStutusItem.get()){
                // Multi-select status picker: the list stays open and typeChoosenEvent is not
                // fired for this click.
                isNeedRefresh = false;

                if (textColor.get()){
                    textColor.set(false);
                }else {
                    textColor.set(true);
                }
                // Index 0 is taken to be the "全部状态" row, so toggling it copies its new state to
                // every other row, while toggling any other row clears row 0. With rows [全部状态,
                // 已学习, 未学习, 学习中], turning 全部状态 on lights all four.
                switch (mData.get()){
                    case "全部状态":
                        for (int i = 1;i< ((CoursesViewModel) viewModel).itemList.size(); i++){
                            if (textColor.get()){
                                ((CoursesViewModel) viewModel).itemList.get(i).textColor.set(true);
                            }else {
                                ((CoursesViewModel) viewModel).itemList.get(i).textColor.set(false);
                            }
                        }
                        break;
                    default:
                        ((CoursesViewModel) viewModel).itemList.get(0).textColor.set(false);
                        checkboxStatus.set(View.VISIBLE);
                        break;
                }
                // Counts the highlighted rows and collects request codes for the highlighted
                // learning states; row 0 adds a count but no code.
                int count = 0;

                ArrayList<String> status = new ArrayList<>();
                for (int i = 0;i< ((CoursesViewModel) viewModel).itemList.size(); i++) {
                    if (((CoursesViewModel) viewModel).itemList.get(i).textColor.get()) {
                        switch (((CoursesViewModel) viewModel).itemList.get(i).mData.get()) {
                            case "已学习":
                                status.add("STUDY_OVER");
                                break;
                            case "未学习":
                                status.add("NOT_LEARNING");
                                break;
                            case "学习中":
                                status.add("IN_STUDY");
                                break;
                        }
                        count++;
                    }
                }
                // All rows highlighted but no code collected also falls back to requesting all
                // three states.
                if (count == ((CoursesViewModel) viewModel).itemList.size() && status.isEmpty()){
                    status.add("NOT_LEARNING");
                    status.add("IN_STUDY");
                    status.add("STUDY_OVER");
                }
                // Nothing highlighted means no status filter, so all three codes are sent instead
                // of an empty list.
                if (count == 0){
                    status.add("NOT_LEARNING");
                    status.add("IN_STUDY");
                    status.add("STUDY_OVER");
                }
                // Picks the button label from the count: 0 gives "全部状态", 2 gives "状态2", and 3 or 4
                // give "全部状态" with row 0 lit again. For example, 已学习 plus 未学习 gives count 2 and
                // status [STUDY_OVER, NOT_LEARNING].
                switch (count){
                    case 0:
                        if (((CoursesViewModel) viewModel).typeChoosenStatus.get().equals("全部状态")){
                            isNeedRefresh = false;
                        }else{
                            ((CoursesViewModel) viewModel).typeChoosenStatus.set("全部状态");
                        }

                        break;
                    case 2:
                        ((CoursesViewModel) viewModel).typeChoosenStatus.set("状态2");
                        break;
                    case 3:
                    case 4:
                        ((CoursesViewModel) viewModel).typeChoosenStatus.set("全部状态");
                        ((CoursesViewModel) viewModel).itemList.get(0).textColor.set(true);
                        break;
                }

                //a single selection shows its own label
                if (count != 2 && count != 3 && count != 4) {
                    // Reached only for count 0 or 1. With one row lit, the label becomes that
                    // row's text; with none lit, the label set above stays.
                    for (int i = 0;i< ((CoursesViewModel) viewModel).itemList.size(); i++){
                        if ( ((CoursesViewModel) viewModel).itemList.get(i).textColor.get()){
                            ((CoursesViewModel) viewModel).typeChoosenStatus.set(((CoursesViewModel) viewModel).itemList.get(i).mData.get());
                        }
                    }
                }

                ((CoursesViewModel) viewModel).learningStatuses.clear();
                // The parent's learningStatuses ends up referring to this click's status list.
                if (((CoursesViewModel) viewModel).learningStatuses.isEmpty()) {
                    ((CoursesViewModel) viewModel).learningStatuses = status;
                }
            }
            // False only when the status picker handled the click; it still fires when no picker
            // flag is set.
            if (isNeedRefresh) {
                viewModel.typeChoosenEvent.call();
            }

        }
    });

}
