/*
 * Shows a loading dialog over this activity's own layout, with its text taken from the "content"
 * Intent extra. Outside touches do not close the dialog. The activity stays open until the
 * LIVE_EVENT_DISS_G_DIALOG bus event arrives or back is pressed, and the dialog is dismissed again
 * in onDestroy.
 */
package com.telrevo.infowalk.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

/**
 * Activity 转 dialog
 */
public class DialogActivity extends AppCompatActivity {

    String content = null;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilaog_activity);
        content = getIntent().getStringExtra("content");
        // The extra is read first because initDialog copies content into the TextView only at
        // build time.
        dialog = initDialog();
        dialog.show();
        /**
         * 监听消失事件
         */
        LiveEventBus.get().with("LIVE_EVENT_DISS_G_DIALOG").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    private Dialog initDialog() {
        Dialog mContentDialog = new Dialog(this, R.style.CommonDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
        TextView textView = (TextView) contentView.findViewById(R.id.id_tv_loading_dialog_text);
        textView.setText(content);
        mContentDialog.setContentView(contentView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mContentDialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(mContentDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        return mContentDialog;
    }

    @Override
    public void onBackPressed() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity that owns it.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

}
