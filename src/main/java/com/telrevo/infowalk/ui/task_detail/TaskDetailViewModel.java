/*
 * Holds the state of the task detail screen, which is filled in by TaskDetailActivity: task id,
 * status, counters and score texts, the lists of tab items and page items, and the fail-reason
 * data. Item view models call back into it. For example, ShortAnswerItemViewModel reads status and
 * saves each answer through saveTaskWithNoToast. One-shot events ask the view to open pickers or
 * to switch pages.
 */
package com.telrevo.infowalk.ui.task_detail;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.api.source.TaskModel;
import com.telrevo.infowalk.db.AppDatabase;
import com.telrevo.infowalk.db.entity.ContentParamEntity;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsChildsItemViewModel;
import com.telrevo.infowalk.ui.task_detail.failreasonsitem.TaskDetailFailreasonsGroupItemViewModel;
import com.telrevo.infowalk.ui.task_detail.multiitem.ParentMultiItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 巡查详情 ViewModel: the question groups of a task (tabs and pages), the fail-reason choice and
 * the local drafts of the answers.
 */
public class TaskDetailViewModel extends ToolbarViewModel<TaskModel> {
    /**
     * Set by TaskDetailActivity through setContext before initToolbar runs.
     */
    public BaseActivity context;
    public int mTaskId;
    /**
     * Item view models compare this with "CORRECTION" to decide which answers can still be edited
     * and must be marked as operated.
     */
    public String status = "";
    public ParentMultiItemViewModel currentItemVM;

    public ObservableField<String> cnumTxt = new ObservableField<>("");
    public ObservableField<String> tnumTxt = new ObservableField<>("");
    public ObservableField<String> ccnumTxt = new ObservableField<>("");
    public ObservableField<String> scoreTxt = new ObservableField<>("");
    public ObservableField<String> unpassTxt = new ObservableField<>("");
    /**
     * Score, bottom bar and unpass-text visibility are held as View constants; only the bottom bar
     * starts visible.
     */
    public ObservableField<Integer> scoreVis = new ObservableField<>(View.GONE);
    public ObservableField<Integer> scoreBVis = new ObservableField<>(View.GONE);
    public ObservableField<Integer> bottomVis = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> unpassTxtVis = new ObservableField<>(View.GONE);

    public ObservableList<TaskDetailItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TaskDetailItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_task_detail);
    public ObservableList<TaskDetailPageItemViewModel> pageItems = new ObservableArrayList<>();
    public ItemBinding<TaskDetailPageItemViewModel> pageItemBinding = ItemBinding.of(3, R.layout.fragment_task_layout);

    public List<TaskDetailFailreasonsChildsItemViewModel> failreasonsChildsItems = new ArrayList<>();
    public ObservableList<TaskDetailFailreasonsGroupItemViewModel> failreasonsGroupItems = new ObservableArrayList<>();
    /**
     * Fail reasons keyed by string, one map for groups and one for children.
     */
    public Map<String, String> groupFailReasionMap = new HashMap<>();
    public Map<String, String> childFailReasionMap = new HashMap<>();

    /**
     * SingleLiveEvents deliver each request once, so a rotation does not reopen the fail-reason
     * chooser or the time picker. The item that asked is passed as the payload.
     */
    public SingleLiveEvent<ParentMultiItemViewModel> choiceFailreasonsUC = new SingleLiveEvent<>();
    public SingleLiveEvent<ParentMultiItemViewModel> selectTimeUC = new SingleLiveEvent<>();
    /**
     * Carries the index of the page the pager should move to.
     */
    public SingleLiveEvent<Integer> switchPagerUC = new SingleLiveEvent<>();

    public TaskDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.task_detail_activity_title);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }

    /**
     * Keeps the answer of one question as a draft in the local database, without a message.
     */
    public void saveTaskWithNoToast(final ContentParamEntity entity) {
        // The DAO write runs on RxJava's io scheduler, so the caller (a TextWatcher on the main
        // thread) does not block. Nothing is reported back, success or failure.
        Completable.fromAction(() -> AppDatabase.getDatabase().contentParamDao().saveContentParam(entity))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Submitting only closes the screen.
            finish();
        }
    });

    public BindingCommand unpassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current unpass text goes to UnpassActivity as the "reason" extra.
            Bundle bundle = new Bundle();
            bundle.putString("reason", unpassTxt.get());
            startActivity(UnpassActivity.class, bundle);
        }
    });
}
