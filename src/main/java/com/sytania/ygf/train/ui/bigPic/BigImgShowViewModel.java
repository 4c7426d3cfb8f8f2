/*
 * Backs a data-bound image screen. The layout reads the image address and corner radius from two
 * observable fields, and calls a back command that ends the screen through onBackPressed. It also
 * hands its ImageView to a second command, which stores it in a field.
 */
package com.sytania.ygf.train.ui.bigPic;

import android.app.Application;
import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.jalmeTec.code.mvvmTrain.base.BaseViewModel;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

/**
 * 大图查看的ViewModel
 */
public class BigImgShowViewModel extends BaseViewModel {
    private Context context;
    /**
     * Null until the layout invokes the image command, which replaces it with whatever view is
     * passed.
     */
    private ImageView iv;
    private String uri;//图片名字
    /** 图片圆角 */
    public ObservableInt roundSize = new ObservableInt(0);
    /** 图片 */
    public ObservableField<String> imageUrl = new ObservableField<>();
    public BigImgShowViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 关闭界面
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * 获取imgView
     */
    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Keeps a reference to the bound view, replacing any earlier one on each call.
            iv = imageView;
        }
    });
    /**
     * The constructor takes only the Application, so the hosting screen supplies a Context and the
     * image name through these setters after creation.
     */
    public void setContext(Context context){
        this.context = context;
    }

    public void setUri(String uri){
        this.uri = uri;
    }
}
