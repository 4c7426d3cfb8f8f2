/*
 * Lets the user add or edit a text remark and returns it to the caller as an activity result.
 * actionStart launches it with request code 1000 and passes an existing remark only when it is
 * non-empty. That extra decides whether the title reads add or edit and pre-fills the field. The
 * title bar's Save button puts the field's text under the "remark" extra with RESULT_OK and
 * finishes.
 */
package com.sytania.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.view.BaseActivity;
import com.sytania.task.R;
import com.sytania.task.R2;

/**
 * 添加/编辑备注
 */
public class PictureRemarkActivity extends BaseActivity {

    @BindView(R2.id.remark)
    EditText etRemark;


    private String remarkString;

    public static void actionStart(Context context, String remark) {
        Intent intent = new Intent(context, PictureRemarkActivity.class);
        if (ObjectUtils.isNotEmpty(remark)) {
            intent.putExtra("remark", remark);
        }
        ((Activity)context).startActivityForResult(intent, 1000);
    }

    @Override
    protected Object getIntentData() {
        remarkString = getIntent().getStringExtra("remark");
        return super.getIntentData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_picture_remark;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        getmTitleBar().setTitleText(ObjectUtils.isEmpty(remarkString) ? "添加备注" : "编辑备注");

        TextView tvSave = getmTitleBar().getmRightText();
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("保存");
        tvSave.setPadding(SizeUtils.dp2px(15),SizeUtils.dp2px(4),SizeUtils.dp2px(15),SizeUtils.dp2px(4));
        tvSave.setTextColor(getResources().getColor(R.color.white));
        tvSave.setBackgroundResource(R.drawable.shape_solid_app_style_corners_4);
        // Registered directly on the title text, not through delayOnclick, which is empty here.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etRemark.getText().toString();
                // The launching intent is reused, so its "remark" extra is overwritten with the
                // edited text, which may be empty.
                Intent intent = getIntent();
                intent.putExtra("remark", s);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        etRemark.requestFocus();
        if (ObjectUtils.isNotEmpty(remarkString)) {
            etRemark.setText(remarkString);
            // Places the cursor after the existing text so typing appends to it.
            etRemark.setSelection(remarkString.length());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void delayOnclick(View view) {

    }
}
