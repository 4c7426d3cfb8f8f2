/*
 * Drives the picture grid screen: it keeps the list of cells, picks a layout per cell type, and
 * handles select-all and delete. setImages fills the list from a PictureParam, placing a footer
 * cell at index 0 first when inspection mode is on, and either updates existing cells in place or
 * rebuilds the list. Cells report selection changes through countSel, which sets the select-all
 * icons and whether delete is enabled. Delete removes the selected entries from the static
 * ViewPictureActivity.mPicPaths lists and feeds those lists back into setImages. setReadable
 * should run before setImages, since the footer offset and each new cell's mode come from it, and
 * setContext before the delete dialog or image loading.
 */
package com.telrevo.infowalk.ui.view_picture;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telrevo.infowalk.R;
import com.telrevo.infowalk.event.param.PictureParam;
import com.telrevo.infowalk.toolbar.ToolbarViewModel;
import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.jalmeTec.code.mvvmTrain.base.event.SingleLiveEvent;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingAction;
import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ViewPictureViewModel extends ToolbarViewModel {
    /**
     * Raised by a picture cell whose local file no longer exists when it is tapped.
     */
    public SingleLiveEvent<Boolean> addPictureUC = new SingleLiveEvent<>();
    public ObservableField<Boolean> isDelEnable= new ObservableField<>(false) ;
    public boolean isSA=false;//selall
    /**
     * topVis and bottomVis follow the inspection mode given to setReadable.
     */
    public ObservableInt topVis= new ObservableInt(View.VISIBLE);

    /**
     * Mirror of isSA: setAllVis keeps exactly one of the two select-all icons visible.
     */
    public ObservableInt isSelAll = new ObservableInt(View.GONE) ;
    public ObservableInt isSelAllNot = new ObservableInt(View.VISIBLE) ;
    public ObservableInt bottomVis= new ObservableInt(View.VISIBLE);

    public ObservableList<MultiItemViewModel> items=new ObservableArrayList<MultiItemViewModel>();
    /**
     * Cells are told apart by the type string given to multiItemType; any unknown type falls back
     * to the picture layout.
     */
    public ItemBinding<MultiItemViewModel> binding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if ("ViewPictureItemViewModel".equals(type)) {
                itemBinding.set(3, R.layout.item_view_picture);
            }else  if ("ViewPictureFooterItemViewModel".equals(type)) {
                itemBinding.set(3,R.layout.item_view_picture_footer);
            }else{
                itemBinding.set(3,R.layout. item_view_picture);
            }
        }
    });
    private Context context;
    private boolean isStartInspection;

    /**
     * Shows a confirm dialog; the button with id no is relabelled as the confirm action and runs
     * delIs, while the yes button only closes the dialog.
     */
    public BindingCommand delClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MaterialDialog dialog = new MaterialDialog.Builder(context)
                    .customView(R.layout.dialog_update_tip, false)
                    .show();
            View view = dialog.getCustomView();
            ((TextView)(view.findViewById(R.id.title))).setText("确认删除吗？");
            ((TextView)(view.findViewById(R.id.message))).setVisibility(View.GONE);
            view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delIs();
                    dialog.dismiss();
                }
            });
            ((TextView)(view.findViewById(R.id.no))).setText("确认");
            view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    });

    public BindingCommand selAllClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSA=!isSA;
            setAllVis();
            // The icon is flipped before this check, so with only the footer or no cells at all
            // the toggle is undone and delete stays off.
            if(items.size()<=1){
                isSA=false;
                setAllVis();
                isDelEnable.set(false);
                return;
            }
            isDelEnable.set(isSA);
            // Starts at 1 to skip index 0, where setImages puts the footer while inspecting; with
            // [footer, a, b], turning select-all on marks a and b and enables delete.
            for(int i=1;i<items.size();i++){
                ((ViewPictureItemViewModel)(items.get(i))).isSelected= isSA;
                ((ViewPictureItemViewModel)(items.get(i))).refreshVis();
            }
        }
    });


    public ViewPictureViewModel(Application application) {
        super(application);
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitleTextRes(R.string.view_picture_activity_title);
    }
    public void setContext(Context context){
        this.context=context;
    }
    public Context getContext(){
        return this.context;
    }
    protected void refreshImages(PictureParam param) {

    }

    protected void setImages(PictureParam param) {
        boolean isRefresh=false;
        if(items.size()>0){
           // while inspecting, the footer item takes the first position
           int offset= (isStartInspection?1:0);
            // In-place update is chosen only when the new image list is at least as long as the
            // current picture cells. Example while inspecting: items [footer, p0, p1] give offset
            // 1; three images refresh p0 and p1 and append a third cell with index 2, while one
            // image falls through to a full rebuild.
            if(param.getImageList().size()>= (items.size()-offset)){
                isRefresh=true;
                // Remarks here are read with an unguarded get(i), so the remark list must hold at
                // least as many entries as there are existing cells; selection and select-all
                // state are kept on this path.
                for(int i=0;i<items.size()- offset;i++){
                    ((ViewPictureItemViewModel)(items.get(i+offset))).refreshUI(param.getRemarkList().get(i),param.getImageList().get(i));
                }
                for(int i=items.size() - offset;i<param.getImageList().size();i++){
                    String url= param.getImageList().get(i);
                    MultiItemViewModel viewModel = new ViewPictureItemViewModel(this,url,false,isStartInspection, i< param.getRemarkList().size()?param.getRemarkList().get(i) :"",i);
                    viewModel.multiItemType("ViewPictureItemViewModel");
                    items.add(viewModel);
                }
            }
        }
        // Rebuild path, taken for an empty list or a shorter image list; it also clears select-all
        // and disables delete, because every new cell starts unselected.
        if(!isRefresh) {
            items.clear();
            if(isStartInspection){
                MultiItemViewModel footer = new ViewPictureFooterItemViewModel(this);
                footer.multiItemType("ViewPictureFooterItemViewModel");
                items.add(footer);
            }
            for(int i=0;i<param.getImageList().size();i++){
                String url= param.getImageList().get(i);
                MultiItemViewModel viewModel = new ViewPictureItemViewModel(this,url,false,isStartInspection,i< param.getRemarkList().size()?param.getRemarkList().get(i) :"",i);
                viewModel.multiItemType("ViewPictureItemViewModel");
                items.add(viewModel);
            }
            isSA=false;
            setAllVis();
            isDelEnable.set(false);
        }
    }
    /**
     * Only stores the mode and toggles the top and bottom bars; cells already in the list keep the
     * mode they were created with.
     */
    public void setReadable(boolean isStartInspection){
        this.isStartInspection=isStartInspection;
        if(isStartInspection) {
            topVis.set(View.VISIBLE);
            bottomVis.set(View.VISIBLE);
        }else{
            topVis.set(View.GONE);
            bottomVis.set(View.GONE);
        }
    }
    private void setAllVis(){
        isSelAll.set(isSA?View.VISIBLE:View.GONE);
        isSelAllNot.set(isSA?View.GONE:View.VISIBLE);
    }
    private void delIs(){
        ViewPictureActivity activity=(ViewPictureActivity)context;
        // Walks from the end down to index 1 so each removal at i-1 leaves the lower, not yet
        // visited entries where they are; cell i maps to entry i-1 because of the footer at index
        // 0. The image, remark and time lists must be the same length. Example: [footer, a, b, c]
        // with b and c selected removes entry 2, then entry 1, leaving only a.
        for(int i=items.size()-1;i>0;i--){
            if(((ViewPictureItemViewModel)(items.get(i))).isSelected){
                ViewPictureActivity.mPicPaths.getImageList().remove(i-1);
                ViewPictureActivity.mPicPaths.getRemarkList().remove(i-1);
                ViewPictureActivity.mPicPaths.getTimeList().remove(i-1);
            }
        }
        // This checks the cell list as it was before setImages rebuilds it.
        if(items.size()<=1){
            isSA=false;
            setAllVis();
            isDelEnable.set(false);
        }
      // A shorter list makes setImages rebuild and reset the selection; if nothing was selected
      // the list keeps its length and the cells are refreshed in place.
      setImages(ViewPictureActivity.mPicPaths);
    }

    /**
     * Recomputes select-all and delete state from the cells past index 0. The local isSA starts
     * true and any unselected cell clears it; isSel starts false and any selected cell sets it.
     * Once both have flipped neither can change back, so the loop stops early. Example: [footer,
     * selected, unselected] stops at index 2 with delete on and select-all off; with no picture
     * cells select-all stays true and delete off.
     */
    public void countSel(){
        boolean isSA=true;
        boolean isSel=false;
        for(int i=1;i<items.size();i++){
            if(((ViewPictureItemViewModel)(items.get(i))).isSelected){
              isSel=true;
            }else{
               isSA=false;
            }
            if(!isSA && isSel){
                break;
            }
        }
        isDelEnable.set(isSel);
        this.isSA=isSA;
        setAllVis();
    }
}
