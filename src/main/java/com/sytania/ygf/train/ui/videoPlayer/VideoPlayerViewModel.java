/*
 * Backs the video screen: it sets up the toolbar, holds the title and the back button visibility
 * that the activity updates, and fixes a video fill style flag once at construction.
 */
package com.sytania.ygf.train.ui.videoPlayer;

import android.app.Application;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.annotation.NonNull;
import android.view.View;

import com.sytania.ygf.train.R;
import com.sytania.ygf.train.TrainConst;
import com.sytania.ygf.train.toolbar.ToolbarViewModel;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

public class VideoPlayerViewModel extends ToolbarViewModel {

    /**
     * Only stored by setContext; nothing in this class reads it.
     */
    private BaseActivity context;
    public ObservableField<String> titleName = new ObservableField<>("");
    /**
     * Starts at 0, which equals View.VISIBLE; the activity sets it to GONE in fullscreen and back
     * again on exit.
     */
    public ObservableInt backShow = new ObservableInt();//返回按钮的显示、隐藏

    /**
     * True unless TrainConst.trainConstDefault() returns "CLIENT", which is checked once in the
     * constructor.
     */
    public ObservableBoolean videoFillStyle=new ObservableBoolean(true);
    public VideoPlayerViewModel(@NonNull Application application) {
        super(application);
        if(TrainConst.trainConstDefault().equals("CLIENT")) {
            videoFillStyle.set(false);
        }
    }

    //给BindingCommand添加方法，并传入一个BindingAction对象，在BindingAction对象的call方法调用需要实现的方法
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关闭页面
            onBackPressed();
        }
    });

    @Override
    protected void initToolbar() {
        // The base setup runs first, so the title, icon and background set below override its
        // defaults.
        super.initToolbar();
        this.setTitleTextRes(R.string.string_txt);
        this.setLeftIconRes(R.drawable.icon_arrow_back);
        this.setLeftIconVisible(View.VISIBLE);
        this.setToolbarBg(R.color.white_ffffff);
    }

    public void setTitleName(String title) {
        titleName.set(title);
    }

    public void setContext(BaseActivity baseActivity) {
        this.context = baseActivity;
    }
}
