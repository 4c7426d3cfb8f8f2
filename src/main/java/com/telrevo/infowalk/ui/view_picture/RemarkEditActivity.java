/*
 * Screen for editing one picture's remark. It reads the picture index from the launching intent
 * and passes it, with the current remark taken from the static shared picture data, to its view
 * model. mPicPaths must be set before launch, as editClick in the detail view model does.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.os.Bundle;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.databinding.ActivityRemarkEditBinding;
import com.telrevo.infowalk.event.param.PictureParam;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.utils.StatusBarUtils;

public class RemarkEditActivity extends BaseActivity<ActivityRemarkEditBinding, RemarkEditViewModel> {


    public int index;
    public static PictureParam mPicPaths;


    @Override
    public void initParam() {
        super.initParam();
        // The extras must hold "index"; without extras getExtras returns null and this line
        // throws.
        index = getIntent().getExtras().getInt("index");
    }

    @Override
    public void initView() {
        super.initView();
        // setContext must run before setPara, because it looks up the EditText that setPara fills.
        viewModel.setContext(this);
        viewModel.initToolbar();
        StatusBarUtils.setStatusBar(this, false, false);
        viewModel.setPara(index, mPicPaths.getRemarkList().get(index));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remark_edit;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 3;
    }
}
