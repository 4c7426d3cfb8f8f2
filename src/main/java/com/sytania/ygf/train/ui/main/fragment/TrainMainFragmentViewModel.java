/*
 * Backs the learning center page. Five click commands feed five one-shot events that
 * TrainMainFragment observes, and four observable titles label the cards. getCategoryList and
 * getLoginSuccess wait for the static TrainMainFragment.isRenew flag, polling once a second with a
 * CountDownTimer until it is true, and then call TrainMainAppApi. A category response replaces the
 * categorys list that the fragment reads and renames up to four titles. The constructor picks
 * styling flags from the build constant, and onCleared stops the timers it still references.
 */
package com.sytania.ygf.train.ui.main.fragment;

import android.app.Application;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.os.Build;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.sytania.ygf.train.Bean.CategoryBean;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.CourseModel;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainMainFragmentViewModel extends ToolbarViewModel<CourseModel> {
    /**
     * The fragment sets this in initView. Both API calls pass it to TrainMainAppApi and to each
     * ApiCallback, so setContext must run before getCategoryList or getLoginSuccess.
     */
    AppCompatActivity context;
    public SingleLiveEvent<Void> lessonsOnlineEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> operationsSpecialistEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> socialInquireEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> knowledgeCommunityEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dataReportingEvent = new SingleLiveEvent<>();
    /**
     * These defaults show until a category response arrives; each one is then replaced by the name
     * at the matching list index.
     */
    public ObservableField<String> firstTitle = new ObservableField<String>("在线课堂");
    public ObservableField<String> secTitle = new ObservableField<String>("运营专家");
    public ObservableField<String> thirdTitle = new ObservableField<String>("社交百问");
    public ObservableField<String> fourthitle = new ObservableField<String>("知识社区");

    public ObservableField<Integer> backVis = new ObservableField(View.GONE);
    public ObservableBoolean titleStyle = new ObservableBoolean(false);
    public ObservableBoolean specialStyle = new ObservableBoolean(false);
    /**
     * The fragment's click handlers read this list directly. It stays empty until the first
     * successful response, and every successful response clears and refills it.
     */
    public ArrayList<CategoryBean> categorys = new ArrayList<>();
    private CountDownTimer categoryTimer;
    private CountDownTimer loginTimer;


    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public TrainMainFragmentViewModel(@NonNull Application application) {
        super(application);
        // "INSEPCTION" turns on the title style, and on one specific device model the special
        // style too. "CLIENT" shows the back button. Any other value keeps all three defaults.
        if (TrainConst.trainConstDefault().equals("INSEPCTION")) {
            titleStyle.set(true);
            if (Build.MODEL.equals("HUAWEI nova 5 Pro")) {
                specialStyle.set(true);
            }
        }
        if (TrainConst.trainConstDefault().equals("CLIENT")) {
            backVis.set(View.VISIBLE);
        }
    }

    public void getCategoryList() {
        if (TrainMainFragment.isRenew) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("categoryType", "0");
            TrainMainAppApi.getCategory(context, params, new ApiCallback<BaseResponse<List<CategoryBean>>>(context) {
                @Override
                public void onComplete() {

                }

                @Override
                protected void _onNext(BaseResponse<List<CategoryBean>> categoryBeanList) {
                    List<CategoryBean> categoryBean = categoryBeanList.data;
                    // Clearing first makes a later response fully replace the earlier list rather
                    // than append to it.
                    categorys.clear();
                    for (CategoryBean item : categoryBean) {
                        categorys.add(item);
                    }
                    // The titles follow the list length. With three categories, the first three
                    // titles change and fourthitle keeps its default. An empty list changes no
                    // title but still empties categorys.
                    if (categoryBean.size() > 0) {
                        firstTitle.set(categoryBean.get(0).getName());
                        if (categoryBean.size() > 1) {
                            secTitle.set(categoryBean.get(1).getName());
                            if (categoryBean.size() > 2) {
                                thirdTitle.set(categoryBean.get(2).getName());
                                if (categoryBean.size() > 3) {
                                    fourthitle.set(categoryBean.get(3).getName());
                                }
                            }
                        }
                    }

                }

                // Errors leave the current list and titles untouched and schedule no retry. The
                // fragment's click handlers request the list again when a needed index is missing.
                @Override
                protected void _onError(BaseThrowableException e) {

                }
            });
        } else {
            // not renewed yet: retry in a second
            categoryTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // onFinish fires once, after 1000 ms. Calling back into getCategoryList checks
                    // the flag again, so the loop ends on the first pass that finds isRenew true.
                    // categoryTimer always refers to the newest timer.
                    getCategoryList();
                }
            }.start();
        }

    }

    public void getLoginSuccess() {
        if (TrainMainFragment.isRenew) {
            TrainMainAppApi.loginSuccess(context, new ApiCallback<BaseResponse>(context) {
                @Override
                public void onComplete() {

                }

                @Override
                protected void _onNext(BaseResponse categoryBeanList) {

                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    // Only error code 1003 retries, and it does so at once with no timer, so each
                    // 1003 error sends a new request immediately. Every other error ends the
                    // attempt.
                    if (e.code == 1003) {
                        getLoginSuccess();
                    }
                }
            });
        } else {
            // not renewed yet: retry in a second
            loginTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Uses the same one-second polling as the category request; loginTimer always
                    // refers to the newest timer.
                    getLoginSuccess();
                }
            }.start();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null checks cover the case where isRenew was already true and no timer was ever
        // made. Cancelling affects only the timer each field refers to at this moment.
        if (categoryTimer != null) {
            categoryTimer.cancel();
        }
        if (loginTimer != null) {
            loginTimer.cancel();
        }
    }

    //点击事件封装
    public BindingCommand intoLessonsOnlineClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            lessonsOnlineEvent.call();
        }
    });
    public BindingCommand operationsSpecialistClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            operationsSpecialistEvent.call();
        }
    });
    public BindingCommand socialInquireClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            socialInquireEvent.call();
        }
    });
    public BindingCommand knowledgeCommunityClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            knowledgeCommunityEvent.call();
        }
    });
    public BindingCommand dataReportingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dataReportingEvent.call();
        }
    });
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the inherited onBackPressed; backVis decides whether the button that
            // fires this command is visible.
            onBackPressed();
        }
    });
}
