/*
 * Shows the outcome of a submitted exam. showDialog reads the pass flag and score from a
 * SubmitTestPaperBean and chooses the pass or fail background, colors and messages. It then offers
 * either a retry with the count of remaining attempts or a single OK button. OK and next report
 * the pass flag to the OnExamListener, while the retry button calls onContinueExam. showDialog
 * must be called for each display, because it stores the listener and the flag that the click
 * handlers read.
 */
package com.allavik.train.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sytania.basesdk.view.dialog.BaseDialog;
import com.allavik.train.R;
import com.allavik.train.ui.bean.SubmitTestPaperBean;

public class ExamResultDialog extends BaseDialog {
    private RelativeLayout rootView;

    private TextView title;
    private TextView isPassed;
    private TextView passPoints;
    private LinearLayout llNoPassBtn;
    private TextView next;
    private TextView examsCount;
    private TextView continueExam;
    private TextView ok;

    private boolean isPass;
    private OnExamListener onExamListener;

    public ExamResultDialog(Context context) {
        super(context, R.style.certificates_dialogstyle,true);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_exam_result;
    }

    @Override
    protected void initView(View view, Context context) {
        rootView = view.findViewById(R.id.root_view);
        title = view.findViewById(R.id.title);
        isPassed = view.findViewById(R.id.isPassed);
        passPoints = view.findViewById(R.id.pass_points);
        llNoPassBtn = view.findViewById(R.id.ll_no_pass_btn);
        next = view.findViewById(R.id.next);
        examsCount = view.findViewById(R.id.exams_count);
        continueExam = view.findViewById(R.id.continue_exam);
        ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    protected void initConfig() {
        getDialogMessageDivider().setVisibility(View.GONE);
        setShowWidthScale(1.0f);
        // An outside tap is ignored, so it never skips the listener callbacks.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both buttons dismiss first and then call onExamResult with the isPass stored by the last
        // showDialog call; with a null listener they only dismiss.
        if (id == R.id.ok || id == R.id.next){
            dismiss();
            if (onExamListener != null){
                onExamListener.onExamResult(isPass);
            }
        }
    }

    public void showDialog(SubmitTestPaperBean bean,int count,OnExamListener onExamListener){
        isPass = bean.isPassed();
        this.onExamListener = onExamListener;

        rootView.setBackgroundResource(isPass ? R.mipmap.bg_exam_result_pass : R.mipmap.bg_exam_result_nopass);
        title.setText(isPass ? "恭 喜 您" : "很 遗 憾");
        title.setTextColor(getContext().getResources().getColor(isPass ? R.color.c_1f8d4d_v2 : R.color.c_f2994a));

        // The certificate sentence is added only when the exam is passed and the bean reports that
        // a certificate was received.
        isPassed.setText(isPass ? "已通过考试！" + (bean.isRecieveCertificate() ? "获得该课程证书！" : "") : "未通过考试！");
        isPassed.setTextColor(getContext().getResources().getColor(isPass ? R.color.c_1f8d4d_v2 : R.color.c_f2994a));

        // The score is drawn at 49dp and its unit character at 32dp, both in the pass or fail
        // color; for example, a score of 85 shows a large 85 followed by a smaller unit character.
        SpanUtils.with(passPoints)
                .append(bean.getTotalScore() + "")
                .setForegroundColor(getContext().getResources().getColor(isPass ? R.color.c_219653 : R.color.c_f2994a))
                .setFontSize(SizeUtils.dp2px(49))
                .append("分")
                .setForegroundColor(getContext().getResources().getColor(isPass ? R.color.c_219653 : R.color.c_f2994a))
                .setFontSize(SizeUtils.dp2px(32))
                .create();

        // The retry row appears only when the exam failed and count is above zero. A pass, or a
        // fail with no attempts left, shows the single OK button instead, with a background in the
        // matching color.
        if (!isPass && count > 0){
            llNoPassBtn.setVisibility(View.VISIBLE);
            ok.setVisibility(View.GONE);
            SpanUtils.with(examsCount)
                    .append("还有")
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_6))
                    .append(" " + count + " ")
                    .setForegroundColor(getContext().getResources().getColor(R.color.c_da2626))
                    .append("次机会")
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_6))
                    .create();
            continueExam.setOnClickListener(view -> {
                // With a null listener the retry tap neither dismisses nor reports.
                if (onExamListener != null){
                    dismiss();
                    onExamListener.onContinueExam();
                }
            });
        }else {
            llNoPassBtn.setVisibility(View.GONE);
            ok.setVisibility(View.VISIBLE);
            ok.setBackgroundResource(isPass ? R.drawable.shape_solid_1f8d4d_corners_37_v2 : R.drawable.shape_solid_f2994a_corners_37);
        }

        // Called last, after every view holds this result, with every argument null.
        showDialog(null,null,null,null,null);
    }

    public interface OnExamListener{
        void onExamResult(boolean isPass);
        void onContinueExam();
    }
}
