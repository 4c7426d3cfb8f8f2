/*
 * Supplies the course detail screen. It sets up the toolbar, holds a bindable title, and fetches
 * the chapters of one course, publishing the first chapter's HTML through a one-shot event for the
 * view to render. The host activity must call setContext before getCourseDetail, because that
 * context is passed to the API call, the callback and the error display. Error codes 100098 and
 * 100008 close the screen through the base back handling.
 */
package com.sytania.ygf.train.ui.otherCoursesDetail;

import android.app.Application;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.Bean.ChaptersListBean;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.api.TrainMainAppApi;
import com.sytania.ygf.train.api.source.CourseModel;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.sytania.ygf.train.util.ErrorCodeUtil;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

public class OtherCoursesDetailViewModel extends ToolbarViewModel<CourseModel> {
    private BaseActivity context;
    public ObservableField<String> titleName = new ObservableField<>("");
    public SingleLiveEvent<String> htmlData = new SingleLiveEvent<>();

    public OtherCoursesDetailViewModel(@NonNull Application application) {
        super(application);
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.string_txt);
        setLeftIconRes(R.drawable.icon_arrow_back);
        setRightIconVisible(View.VISIBLE);
        setToolbarBg(R.color.white_ffffff);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests page 1 with page size 5, ordered by id ascending, and uses only the first chapter
     * returned; an id of 12 is sent as the string "12".
     */
    public void getCourseDetail(int ids){
        HashMap temp = new HashMap();
        temp.put("pn", "1");
        temp.put("pz", "5");
        temp.put("orderBy", "id");
        temp.put("orderDir", "ASC");
        TrainMainAppApi.getChapters(context,ids+"",temp,new ApiCallback<BaseResponse<List<ChaptersListBean>>>(context) {
            @Override
            protected void _onNext(BaseResponse<List<ChaptersListBean>> listBaseResponse) {
                List<ChaptersListBean> bean = listBaseResponse.data;
                // A null or empty data list leaves htmlData unset, so the observer is never
                // notified and the page shows nothing new.
                if(bean==null||bean.size()==0)return;
                htmlData.setValue(bean.get(0).getContent().getHtml());
            }

            @Override
            protected void _onError(BaseThrowableException e) {
                // The qualified super call runs the base back handling directly, not this class's
                // override; the error check on the next line still runs afterwards.
                if (e.code == 100098 || e.code == 100008) OtherCoursesDetailViewModel.super.onBackPressed();
                // Only codes listed in TrainConst.errorCode() are shown to the user; any other
                // error is silently ignored.
                if (TrainConst.errorCode().containsKey(e.code)) ErrorCodeUtil.showError(e, context);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void setTitleName(String s) {
        this.titleName.set(s);
    }

    public void setContext(BaseActivity baseActivity) {
        context = baseActivity;
    }
}
