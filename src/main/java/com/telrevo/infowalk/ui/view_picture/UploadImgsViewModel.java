/*
 * Backs the screen where new photos are gathered, selected, deleted and submitted together with
 * one remark. Once setImages or refreshImages has filled it, the items list ends with a footer
 * item built with an empty path, so every loop stops at size minus one and touches only photo
 * items. setParam and setContext must run before the commands: setParam supplies the existing
 * PictureParam whose lists are extended on submit, and setContext binds the remark field.
 * Selection changes flow through countSel and setAllVis into the observable visibility and
 * submit-enable fields, while setMaxVis compares existing plus new photos against the maximum.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.event.param.PictureParam;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.telrevo.infowalk.util.ToastUtil4RedMI;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UploadImgsViewModel extends ToolbarViewModel {
    public SingleLiveEvent<Boolean> addPictureUC = new SingleLiveEvent<>();
    /**
     * True only while items holds at least one photo item besides the footer; recomputed in
     * setAllVis.
     */
    public ObservableField<Boolean> isSubmitEnable = new ObservableField<Boolean>(false);
    /**
     * Select-all state; setAllVis turns it into the isSelAll and isSelAllNot visibilities, which
     * are set opposite to each other.
     */
    public boolean isSA = false;
    /**
     * Becomes visible once existing plus new photos reach maxUp; see setMaxVis.
     */
    public ObservableInt topVis = new ObservableInt(View.GONE);
    public ObservableInt isSelAll = new ObservableInt(View.GONE);
    public ObservableInt isSelAllNot = new ObservableInt(View.VISIBLE);
    public ObservableField<String> maxWordText = new ObservableField<String>("");
    public ObservableField<String> currentCntText = new ObservableField<String>("0");
    public ObservableList<UploadImgsItemVM> items = new ObservableArrayList<>();
    public ItemBinding<UploadImgsItemVM> binding = ItemBinding.of(3, R.layout.item_upload_imgs);




    /**
     * Upper bound on the total photo count, copied from setParam's max.
     */
    public int maxUp = 0;
    public ObservableField<String> minUpload = new ObservableField<String>("0");
    public ObservableField<String> maxUpload = new ObservableField<String>("0");
    public ObservableField<String> uploadedCnt = new ObservableField<String>("0");
    public int maxWord = 0;

    /**
     * Must be the hosting BaseActivity, because setContext and submitClick cast it and delClick
     * builds its dialog from it.
     */
    private Context context;
    public EditText editText;

    /**
     * Existing photos as parallel image, remark and time lists; submitClick appends to copies of
     * them and writes the results back.
     */
    public PictureParam mPicPaths;


    public UploadImgsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initToolbar() {
        //初始化标题
        super.initToolbar();
        setTitleTextRes(R.string.view_picture_activity_upload_pic);
    }

    /**
     * Looks up the remark EditText in the activity and attaches a watcher that caps length at 200
     * and strips newlines; submitClick later reads this field, so this call must come first.
     */
    public void setContext(Context context) {
        this.context = context;
        editText = ((BaseActivity)context).findViewById(R.id.et);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Truncating or removing newlines calls setText, which runs this watcher again on
                // the cleaned text; that nested run finds nothing to change and just updates the
                // count. For example, pasting 205 characters leaves the first 200 and a count of
                // 200.
                String temp = editable.toString();
                if (temp.length() > 200) { //限制最大字数
                    temp = temp.substring(0, 200);
                    editText.setText(temp);
                    editText.setSelection(editText.length());
                }
                if (temp.contains("\n")) {//置空回车
                    temp = temp.replace("\n", "");
                    editText.setText(temp);
                    editText.setSelection(editText.length());
                }
                currentCntText.set("" + temp.length());
            }
        });

    }

    /**
     * Opens the confirmation dialog only if at least one photo item is selected; otherwise a toast
     * is shown and nothing changes.
     */
    public BindingCommand delClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            boolean isSel = false;
            for (UploadImgsItemVM vm : items) {
                if (vm.isSelected) {
                    isSel = true;
                    break;
                }
            }
            if (!isSel) {
                ToastUtil4RedMI.showShort( "没有选中的图片");
                return;
            }

            MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_update_tip, false)
                    .show();

            View view = materialDialog.getCustomView();
            ((TextView) view.findViewById(R.id.title)).setText("确认删除吗？");
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
            // The button with id no is relabelled as the confirm action and runs delIs; the yes
            // button only closes the dialog.
            view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delIs();
                    materialDialog.dismiss();

                }
            });
            ((TextView)view.findViewById(R.id.no)).setText("确认");
            view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    materialDialog.dismiss();

                }
            });

        }
    });

    /**
     * Toggles select-all, then applies the new state to every photo item and lets each refresh its
     * own view.
     */
    public BindingCommand selAllClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            isSA = !isSA;
            setAllVis();

            // With only the footer present, the toggle just applied is undone so an empty list
            // never shows as all selected.
            if (items.size() <= 1) {
                isSA = false;
                setAllVis();
                return;
            }

            // Stops before the footer.
            for (int i = 0 ; i < items.size() - 1 ; i++) {
                UploadImgsItemVM vm = items.get(i);
                vm.isSelected = isSA;
                vm.refreshVis();
            }



        }
    });


    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With only the footer present no photo was added, so the screen just closes.
            if (items.size() == 1) {
                //如果取消
                ((BaseActivity)context).finish();
                return;
            }
            //上传并通知上一页

            ArrayList<String> imageList = new ArrayList<>();
            ArrayList<String> reMarkList = new ArrayList<>();
            ArrayList<String> timeList = new ArrayList<>();

            // Starts from copies of the existing lists so new entries follow the earlier ones.
            imageList.addAll(mPicPaths.getImageList());
            reMarkList.addAll(mPicPaths.getRemarkList());
            timeList.addAll(mPicPaths.getTimeList());

            // Each new photo gets the same remark text and a timestamp at minute precision,
            // keeping the three lists equal in length; 2 existing entries and 3 new photos give
            // lists of 5.
            for (int i = 0 ; i < items.size() - 1 ; i++) {
                UploadImgsItemVM vm = items.get(i);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = new Date(System.currentTimeMillis());
                String time = formatter.format(date);

                imageList.add(vm.url.toString());
                reMarkList.add(editText.getText().toString());
                timeList.add(time);
            }


            mPicPaths.setRemarkList(reMarkList);
            mPicPaths.setImageList(imageList);
            mPicPaths.setTimeList(timeList);


            // Posts the updated param on the bus key also used by
            // ViewPictureActivity.onBackPressed, and stores it in that activity's static field,
            // which its onResume reloads for inspections.
            LiveEventBus
                    .get()
                    .with("LIVE_EVENT_RETURN_SELECTED_IMAGE")
                    .post(mPicPaths);

            ViewPictureActivity.mPicPaths = mPicPaths;

            ((BaseActivity)context).finish();



        }
    });



    /**
     * Records the limits and the existing param; maxWordText and maxWord take the same value as
     * max, and uploadedCnt shows how many photos the param already holds.
     */
    public void setParam(int min, int max, PictureParam strs) {
        maxUp = max;
        mPicPaths = strs;
        minUpload.set("" + min);
        maxUpload.set("" + max);
        uploadedCnt.set("" + strs.getImageList().size());
        maxWordText.set("" + max);
        maxWord = max;
    }


    public Context getContext() {
        return context;
    }

    /**
     * Keeps the two select-all visibilities opposite and enables submit only when a photo item
     * exists besides the footer.
     */
    private void setAllVis() {
        isSelAll.set(isSA ? View.VISIBLE : View.GONE);
        isSelAllNot.set(!isSA ? View.VISIBLE : View.GONE);
        isSubmitEnable.set(items.size() > 1);
    }



    /**
     * Existing photos plus new photo items (items size minus the footer) compared with maxUp; 3
     * existing and items of size 3 (2 photos and the footer) give 5, so with maxUp 5 topVis
     * becomes visible.
     */
    private void setMaxVis() {
        topVis.set(mPicPaths.getImageList().size() + items.size() - 1 >= maxUp ? View.VISIBLE : View.GONE);
    }


    /**
     * Keeps the paths of unselected photo items, then clears and rebuilds items through setImages,
     * which appends a new footer and turns select-all off.
     */
    private void delIs() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0 ; i < items.size() - 1 ; i++) {
            UploadImgsItemVM vm = items.get(i);
            if (!vm.isSelected) {
                strings.add(vm.url.toString());
            }
        }

        isSA = false;
        items.clear();
        setImages(strings);
        setMaxVis();
    }




    /**
     * none turns true when any photo item is selected and all turns false when any is unselected,
     * and the loop breaks once both are known. isSA ends true only if every photo item is
     * selected, which also holds when there are no photo items.
     */
    public void countSel() {
        boolean none = false;
        boolean all = true;
        for (int i = 0 ; i < items.size() - 1 ; i++) {
            UploadImgsItemVM vm = items.get(i);
            if (vm.isSelected) {
                none = true;
            } else {
                all = false;
            }
            if (!all) {
                if (none) {
                    break;
                }
            }
        }
        isSA = all;
        setAllVis();
    }





    /**
     * Appends one unselected item per path and then a footer without clearing items first; callers
     * that rebuild the list, such as delIs, clear it beforehand.
     */
    protected void setImages(ArrayList<String> photos) {

        for (String item : photos) {
            UploadImgsItemVM itemViewModel = new UploadImgsItemVM(this, item, false, false);
            items.add(itemViewModel);
        }

        UploadImgsItemVM itemViewModel = new UploadImgsItemVM(this, "", false, true);
        items.add(itemViewModel);
        isSA = false;

        setAllVis();
        setMaxVis();
    }



    /**
     * Drops the current footer, appends the new paths and adds a fresh footer so it stays last;
     * select-all is turned off.
     */
    protected void refreshImages(ArrayList<String> photos) {
        if (items.size() >= 1) {
            items.remove(items.size()-1);
        }

        for(int i = 0; i < photos.size(); i++) {
            String path = photos.get(i);
            UploadImgsItemVM itemViewModel = new UploadImgsItemVM(this, path, false, false);
            items.add(itemViewModel);
        }
        //上传按钮
        isSA = false;
        UploadImgsItemVM footVm = new UploadImgsItemVM(this, "", false, true);
        items.add(footVm);

        setAllVis();
        setMaxVis();
    }







}
