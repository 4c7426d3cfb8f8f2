/*
 * Backs the data-center screen. `getDataCenter` requests a summary and copies the user name, the
 * record total, and the required and elective course counts and percentages into observable
 * fields. Two commands open the records screen and the lesson category screen, the second
 * receiving `typeName` and `caId`. `setContext` must be called before `getDataCenter`, because the
 * request and its error display use that activity.
 */
package com.sytania.ygf.train.ui.dataCnter;

import android.app.Application;
import androidx.databinding.ObservableField;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.sytania.ygf.train.Bean.DataCenterBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.DataCenterModel;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.ui.lessonCategory.LessonCategoryActivity;
import com.sytania.ygf.train.ui.records.RecordsActivity;
import com.sytania.ygf.train.util.ErrorCodeUtil;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

public class DataCenterViewModel extends ToolbarViewModel<DataCenterModel> {

    public String typeName = "";
    public int caId;
    /**
     * These defaults are shown until the response arrives.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> recordsTotal = new ObservableField<>("0");
    public ObservableField<Integer> mustPercentageProgressBar = new ObservableField<>(0);
    public ObservableField<String> mustTotal = new ObservableField<>("0");
    public ObservableField<String> mustLearning = new ObservableField<>("0");

    public ObservableField<Integer> choosePercentageProgressBar = new ObservableField<>(0);
    public ObservableField<String> chooseTotal = new ObservableField<>("0");
    public ObservableField<String> chooseLearning = new ObservableField<>("0");

    /**
     * Stays null until `setContext` is called.
     */
    private BaseActivity context;

    //查看学习记录
    public BindingCommand recordsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RecordsActivity.class);
        }
    });

    //进入课程分类
    public BindingCommand studyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Forwards the same `typeName` and `caId` keys that `DataCenterActivity` reads from
            // its own extras.
            Bundle bundle = new Bundle();
            bundle.putString("typeName",typeName);
            bundle.putInt("caId",caId);
            startActivity(LessonCategoryActivity.class,bundle);
        }
    });


    public DataCenterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        setTitleTextRes(R.string.data_center);
        setTitleFontSize(R.dimen.font_16);

        setLeftIconRes(R.drawable.icon_arrow_back);

        setToolbarBg(R.color.white_ffffff);

    }

    public void getDataCenter(){
        TrainMainAppApi.dataCentr(context, new ApiCallback<BaseResponse<DataCenterBean>>(context) {
            @Override
            public void onComplete() {

            }

            @Override
            protected void _onNext(BaseResponse<DataCenterBean> t) {
                // Assumes the response carries data, since its fields are read without a null
                // check.
                DataCenterBean data = t.data;
                userName.set(data.getName());
                recordsTotal.set(""+data.getTotal());

                // The zero guard avoids dividing by a zero total. Example: 3 learned out of 8
                // gives 3/8×100 = 37.5, which the cast truncates to 37.
                if(data.getMustLearning()==0||data.getMustTotal()==0){
                    mustPercentageProgressBar.set(0);
                }else {
                    mustPercentageProgressBar.set((int) (data.getMustLearning() / (float)data.getMustTotal() * 100.0f));
                }
                // Required-course labels carry text prefixes, while the elective fields below hold
                // bare numbers.
                mustTotal.set("全部课程："+data.getMustTotal());
                mustLearning.set("已学课程："+data.getMustLearning());

                if(data.getChooseLearning()==0||data.getChooseTotal()==0){
                    choosePercentageProgressBar.set(0);
                }else {
                    choosePercentageProgressBar.set((int) (data.getChooseLearning() / (float)data.getChooseTotal() * 100.0f));
                }
                chooseTotal.set(""+data.getChooseTotal());
                chooseLearning.set(""+data.getChooseLearning());
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                // Only error codes listed in `TrainConst.errorCode()` are shown; any other error
                // is ignored here.
                if(TrainConst.errorCode().containsKey(e.code)){
                    ErrorCodeUtil.showError(e,context);
                }
            }

        });
    }

    public void setContext(BaseActivity context){
        this.context = context;
    }
}
