/*
 * Toolbar view model for the large-image screen, with an optional save button. The image binding
 * command captures the `ImageView`. `setUri`, called only for remote images, shows the right-hand
 * text button. Pressing that button saves the view's current bitmap through `ImageUtils.saveImage`
 * and toasts the outcome.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ImageUtils;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingConsumer;

public class BigPicViewMode extends ToolbarViewModel {

    public ObservableInt roundSize = new ObservableInt(0);
    private String uri;
    public ObservableField<String> imageUrl = new ObservableField<>();

    private ImageView iv;

    private Context context;

    public BindingCommand<ImageView> image = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            iv = imageView;
        }
    });

    public BigPicViewMode(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Storing the URI also turns on the right toolbar text; screens that never call this show no
     * save button.
     */
    public void setUri(String s) {
        this.uri = s;
        setRightTextVisible(View.VISIBLE);
        setRightTextRes(R.string.big_pic_activity_right);
        setRightHasSelect(true);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.big_pic_activity_title);
        setLeftCloseStyle();
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Saving needs a BitmapDrawable on the captured view. A path of one character or less from
        // `saveImage` counts as failure, the same as a non-bitmap drawable.
        if (iv.getDrawable() instanceof BitmapDrawable
                && ImageUtils.saveImage(((BitmapDrawable) iv.getDrawable()).getBitmap(), context).length() > 1) {
            ToastUtil4RedMI.showShort("保存成功");
        } else {
            ToastUtil4RedMI.showShort("保存失败");
        }
    }
}
