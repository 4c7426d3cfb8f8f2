/*
 * Decides at creation whether the stored login token must be renewed and reports the outcome
 * through renewUC. The activity observes it: 0 means success or no renew needed, and a nonzero
 * value is the error code of a failed renew. The static observables hold tab and visibility state
 * shared by every instance, and currentItem lets other code switch the main page.
 */
package com.telrevo.infowalk.ui.main;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.api.LoginAppApi;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.source.MainModel;
import com.telrevo.infowalk.bean.TokenRenew;
import com.telrevo.infowalk.util.ErrorCodeUtil;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;
import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

public class MainViewModel extends BaseViewModel<MainModel> {

    /**
     * Supplied by the activity through setContext and used as both the API context and the
     * callback context for the renew call.
     */
    private BaseActivity context;
    public SingleLiveEvent<Integer> renewUC = new SingleLiveEvent<>();

    /**
     * Static, so these values outlive any single ViewModel and are shared by every screen that
     * reads them; the task tab starts checked and the others unchecked.
     */
    public static ObservableInt visibleBtn = new ObservableInt(View.VISIBLE);
    public static ObservableBoolean taskChecked = new ObservableBoolean(true);
    public static ObservableBoolean trainChecked = new ObservableBoolean(false);
    public static ObservableBoolean myChecked = new ObservableBoolean(false);
    public static SingleLiveEvent<Integer> currentItem = new SingleLiveEvent<>();
    public static ObservableBoolean isFitsSystemWindow = new ObservableBoolean(false);
    public static ObservableInt visibleCenterStudy = new ObservableInt(View.VISIBLE);

    public MainViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (com.telrevo.infowalk.ui.main.MainActivity.isNeedRenew) {
            showDialog();
            // A successful renew saves the new token before signalling 0, so TrainSDK setup in the
            // activity reads the renewed token from CacheInfoManager.
            LoginAppApi.renew(context, new ApiCallback<BaseResponse<TokenRenew>>(context) {
                @Override
                protected void _onNext(BaseResponse<TokenRenew> response) {
                    dismissDialog();
                    TokenRenew auth = response.data;
                    CacheInfoManager.getInstance().saveUserToken(auth.getToken());
                    renewUC.setValue(0);
                }

                @Override
                protected void _onError(BaseThrowableException e) {
                    dismissDialog();
                    // The raw error code is posted before any message is shown, so the activity
                    // reacts to it whether or not a message appears.
                    renewUC.setValue(e.code);
                    if (Const.errorCode().containsKey(e.code)) {
                        ErrorCodeUtil.showError(e, context);
                    } else {
                        // Codes missing from Const.errorCode() get a toast with the server
                        // message, except code 0, which shows nothing.
                        if (e.code != 0)
                            ToastUtil4RedMI.showShort(e.message);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } else
            renewUC.setValue(0);
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }
}
