/*
 * Backs one store row in the mission history list. The constructor copies the store's legal
 * representative, code, address and questionnaire into public strings for data binding. A click
 * opens the store's mission list, passing the store id and the date range given when the row was
 * built.
 */
package com.telrevo.infowalk.ui.main.fragment.history.fragment;

import android.os.Bundle;

import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.ui.store_mission_list.StoreMissionListActivity;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * 门店任务条目的ViewModel,ViewModel不会持有任何当前页面的Views的强引用
 */
public class StoreMissionItemViewModel extends MultiItemViewModel<MyMissionFragmentViewModel> {
    public TaskModel model;
    public StoresBean.Stores field;
    /**
     * Date range fixed at construction and passed unchanged to the next screen on each click.
     */
    private final String startDate,endDate;
    //商店法人
    public String legalRepresentative;
    //商店编号
    public String code;
    //商店的详细地址
    public String address;

    public String questionnaire;

    public StoreMissionItemViewModel(MyMissionFragmentViewModel viewModel, StoresBean.Stores field, TaskModel mmodel, String startDate,String endDate) {
        super(viewModel);
        this.field=field;
        this.model=mmodel;
        this.startDate=startDate;
        this.endDate=endDate;
        // Values are copied once, so a later change to the store object does not reach these
        // strings.
        legalRepresentative=this.field.getLegalRepresentative();
        code=this.field.getCode();
        address=this.field.getAddress();
        questionnaire=this.field.getQuestionnaire();

    }


    //给RecyclerView的Adapter定义个条目的点击事件
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Extras are keyed id, startDate and endDate; the dates go along as given, including
            // null if null was passed to the constructor.
            bundle.putInt("id",field.getId());
            bundle.putString("startDate",startDate);
            bundle.putString("endDate",endDate);
            viewModel.startActivity(StoreMissionListActivity.class,bundle);
        }
    });
}
