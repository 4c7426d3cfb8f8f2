/*
 * Row model for one personnel group in the add-task picker. It builds a child row for each user of
 * the group, counts how many start selected, and sets the group's check state from that count.
 * Checking or unchecking the group gives every child the same state and resets the count to match.
 */
package com.telrevo.infowalk.ui.addtask;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.GroupsUsersBean;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 新增任务 - 人员组Item ViewModel: a group with its users; checking the group checks all of them.
 */
public class AddTaskPersonnelItemViewModel extends ItemViewModel<AddTaskViewModel> {
    public GroupsUsersBean mData;
    /**
     * Number of selected children. Together with items.size() it decides parentSelectFlag.
     */
    public int count;
    public ObservableBoolean parentSelectFlag = new ObservableBoolean(false);
    public ObservableList<AddTaskPersonnelGroupItemViewModel> items = new ObservableArrayList<>();
    /**
     * The 3 is the binding variable id under which each child row's model is set in
     * item_choose_personnel_group_item.
     */
    public ItemBinding<AddTaskPersonnelGroupItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_choose_personnel_group_item);

    public AddTaskPersonnelItemViewModel(AddTaskViewModel viewModel, GroupsUsersBean data, String selectIds) {
        super(viewModel);
        mData = data;
        if (data.getUsers() != null) {
            for (GroupsUsersBean.UsersBean user : data.getUsers()) {
                // A null selectIds is passed on as an empty string, so child rows always get a
                // non-null value.
                AddTaskPersonnelGroupItemViewModel item = new AddTaskPersonnelGroupItemViewModel(viewModel, user, this, selectIds == null ? "" : selectIds);
                if (item.itemSelect.get()) {
                    count++;
                }
                items.add(item);
            }
        }
        // The group is checked only when it has children and all are selected. With 4 users and 4
        // selected it is true, with 3 selected it is false, and a group with no users stays
        // unchecked.
        parentSelectFlag.set(!items.isEmpty() && count == items.size());
    }

    public BindingCommand<Boolean> checkedChangedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            parentSelectFlag.set(checked);
            for (AddTaskPersonnelGroupItemViewModel item : items) {
                item.itemSelect.set(checked);
            }
            // Keeps count in step with the children: checking a group of 5 sets it to 5, and
            // unchecking sets it to 0.
            count = checked ? items.size() : 0;
        }
    });
}
