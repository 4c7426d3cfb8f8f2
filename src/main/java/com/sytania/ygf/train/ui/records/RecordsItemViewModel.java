/*
 * Turns one record into display strings for a list row: the point change with an explicit sign,
 * the reason as the title, and the creation time reformatted for reading. The colour flag is
 * always set to true here.
 */
package com.sytania.ygf.train.ui.records;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;

import com.sytania.ygf.train.Bean.RecordsBean;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.ItemViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordsItemViewModel extends ItemViewModel<RecordsViewModel> {

    private BaseActivity context;

    public ObservableField<String> recordsTitle = new ObservableField<>("");
    public ObservableField<String> recordsScore = new ObservableField<>("");
    public ObservableField<String> recordsRecordAt = new ObservableField<>("");
    public ObservableBoolean recordsScoreColor = new ObservableBoolean(true);

    public RecordsItemViewModel(@NonNull RecordsViewModel viewModel, RecordsBean data) {
        super(viewModel);
        //从bean中获取数据，用于初始化界面
        recordsScoreColor.set(true);
        // Zero and positive values get a plus sign, so 5 shows as "+5" and 0 as "+0", while -3
        // keeps its own minus and shows as "-3".
        if (data.getPoint() >= 0) {
            recordsScore.set("+" + data.getPoint());
        } else recordsScore.set(data.getPoint()+"");
        recordsTitle.set(data.getReason());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // The trailing Z is a quoted literal, so this pattern matches it as text and does not read
        // it as a time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date mDate = df.parse(data.getCreatedAt());
            // 加8小时
            long rightDate = mDate.getTime() + 28800000;
            recordsRecordAt.set(sdf.format(rightDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
