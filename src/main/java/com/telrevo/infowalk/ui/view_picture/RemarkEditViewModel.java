/*
 * Backs the remark editor. It attaches to the activity's EditText, keeps the input to one line of
 * at most 200 characters, and on save writes the text into the shared picture data at index. It
 * then broadcasts the change, hides the keyboard and finishes the activity.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;

public class RemarkEditViewModel extends ToolbarViewModel {
    private int index;
    private Context context;
    private EditText editText;

    public RemarkEditViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.context = context;
        editText = ((BaseActivity) context).findViewById(R.id.et);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // limit the remark to 200 characters and keep it on one line
                if (s.length() > 200) {

                    // For example, 205 pasted characters are cut to the first 200.
                    s = s.substring(0, 200);
                    // setText runs afterTextChanged again; that pass finds the text within limits,
                    // so the correction does not repeat.
                    editText.setText(s);
                    editText.setSelection(editText.length());

                }
                if (s.contains("\n")) {
                    // For example, "ab\ncd" becomes "abcd"; because truncation runs first, the
                    // result can end up shorter than 200.
                    s = s.replace("\n", "");
                    editText.setText(s);
                    editText.setSelection(editText.length());

                }
            }
        });
        editText.requestFocus();

    }

    /**
     * Needs setContext to have run first, since editText is assigned there.
     */
    public void setPara(int index, String s) {
        this.index = index;

        editText.setText(s);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.remark_edit_activity_title);
        setLeftTextRes(R.string.common_cancel);
        setRightTextRes(R.string.common_save);
        setRightHasSelect(true);
        setRightTextVisible(View.VISIBLE);

    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();

        // RemarkEditActivity.mPicPaths was assigned from this same object before launch, so the
        // assignments below point all three screens at the updated data.
        PicDetailActivity.mPicPaths.getRemarkList().set(index, editText.getText().toString());
        LiveEventBus.get().with("LIVE_EVENT_RETURN_SELECTED_IMAGE").post(PicDetailActivity.mPicPaths);
        ViewPictureActivity.mPicPaths = RemarkEditActivity.mPicPaths;
        PicDetailActivity.mPicPaths = RemarkEditActivity.mPicPaths;

        editText.clearFocus();
        // The keyboard is hidden through the decor view's window token before finish, while the
        // window still exists.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((BaseActivity) context).getWindow().getDecorView().getWindowToken(), 0);

        ((BaseActivity) context).finish();
    }

}
