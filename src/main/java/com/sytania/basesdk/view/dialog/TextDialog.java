/*
 * Shows a dialog built on the default message TextView, with the divider under the title hidden
 * each time it is shown. The setMsgText overloads put styled text into that TextView and switch it
 * to link movement so clickable spans respond. showDialog sets the message text and a scrolling
 * movement method, so setMsgText takes effect only when called after showDialog with a non-empty
 * message.
 */
package com.sytania.basesdk.view.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

public class TextDialog extends BaseDialog {



    public TextDialog(Context context) {
        super(context);
    }


    @Override
    protected int initLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View layoutView, Context context) {


    }

    @Override
    protected void initConfig() {
        // Runs on every showDialog call, after show().
        getmDialogTitleDivider().setVisibility(View.GONE);
    }
    /**
     * Replaces the text and movement method that showDialog set. The message view is never null
     * here, because initLayoutId returns 0.
     */
    public void setMsgText(SpannableStringBuilder ss) {
        getmDialogMessage().setText(ss);
        getmDialogMessage().setMovementMethod(LinkMovementMethod.getInstance());
    }
    public void setMsgText(SpannableString ss) {
        getmDialogMessage().setText(ss);
        getmDialogMessage().setMovementMethod(LinkMovementMethod.getInstance());
    }

}
