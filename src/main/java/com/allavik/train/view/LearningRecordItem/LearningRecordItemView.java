/*
 * Shows one learning-record card declared in XML. The constructor inflates the layout into the
 * view itself and caches its child views, then setLearningRecordItemViewData copies a
 * LearningRecordItemBean into them. Titles are set as plain text and subtitles go through
 * setSubtitle. A non-empty button label makes the card clickable and forwards taps to the caller's
 * OnButtonClickListener.
 */
package com.allavik.train.view.LearningRecordItem;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.allavik.train.R;

public class LearningRecordItemView extends LinearLayout {
    protected LayoutInflater mInflater;

    private LinearLayout rootView;
    private TextView themeTitle;
    private TextView title1;
    private TextView subtitle1;
    private TextView title2;
    private TextView subtitle2;
    private TextView title3;
    private TextView subtitle3;
    private TextView title4;
    private TextView subtitle4;
    private TextView itemButton;

    /**
     * Only the XML-inflation constructor exists; initView must run here before any bind call,
     * because binding dereferences the cached children.
     */
    public LearningRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout directly under this LinearLayout,
        // so the ids below are looked up inside it.
        View mView = mInflater.inflate(R.layout.view_learning_record_item, this);
        rootView = mView.findViewById(R.id.root_view);
        themeTitle = mView.findViewById(R.id.theme_title);
        title1 = mView.findViewById(R.id.title_1);
        subtitle1 = mView.findViewById(R.id.subtitle_1);
        title2 = mView.findViewById(R.id.title_2);
        subtitle2 = mView.findViewById(R.id.subtitle_2);
        title3 = mView.findViewById(R.id.title_3);
        subtitle3 = mView.findViewById(R.id.subtitle_3);
        title4 = mView.findViewById(R.id.title_4);
        subtitle4 = mView.findViewById(R.id.subtitle_4);
        itemButton = mView.findViewById(R.id.item_button);
    }

    public void setLearningRecordItemViewData(LearningRecordItemBean learningRecordItemBean
            ,OnButtonClickListener onButtonClickListener1){
        // Stored in a field rather than captured by the lambda, so a click calls whatever listener
        // the latest bind supplied.
        this.mOnButtonClickListener = onButtonClickListener1;
        themeTitle.setText(learningRecordItemBean.getThemeTitle());
        title1.setText(learningRecordItemBean.getTitle1());
        title2.setText(learningRecordItemBean.getTitle2());
        title3.setText(learningRecordItemBean.getTitle3());
        title4.setText(learningRecordItemBean.getTitle4());
        setSubtitle(subtitle1,learningRecordItemBean.getSubtitle1());
        setSubtitle(subtitle2,learningRecordItemBean.getSubtitle2());
        setSubtitle(subtitle3,learningRecordItemBean.getSubtitle3());
        setSubtitle(subtitle4,learningRecordItemBean.getSubtitle4());

        if (ObjectUtils.isEmpty(learningRecordItemBean.getItemButtonText())){
            itemButton.setVisibility(GONE);
        }else {
            itemButton.setVisibility(VISIBLE);
            itemButton.setText(learningRecordItemBean.getItemButtonText());
            // The handler goes on the whole root view, so a tap anywhere on the card fires it, not
            // only a tap on the button.
            rootView.setOnClickListener(view -> {
                if (mOnButtonClickListener != null){
                    mOnButtonClickListener.OnButtonClick();
                }
            });
        }
    }

    /**
     * Needs a non-null array with at least one entry. A single entry is set as plain text.
     * Otherwise the first entry at 14dp and the second at 12dp are put on two centered lines, and
     * entries after index 1 are ignored.
     */
    private void setSubtitle(TextView subtitle, String[] subtitlestr){
        if (subtitlestr.length == 1){
            subtitle.setText(subtitlestr[0]);
        }else {
            SpanUtils.with(subtitle)
                    .append(subtitlestr[0] + "\n")
                    .setFontSize(SizeUtils.dp2px(14))
                    .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                    .append(subtitlestr[1])
                    .setFontSize(SizeUtils.dp2px(12))
                    .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                    .create();
        }
    }

    private OnButtonClickListener mOnButtonClickListener;
    public interface OnButtonClickListener{
        void OnButtonClick();
    }
}
