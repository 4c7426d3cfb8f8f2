/*
 * Shows local pictures as square tiles in a four-column grid, with an extra add tile while enabled
 * and not editing, and an edit mode where taps select pictures instead of opening them. Selected
 * pictures are kept in selectMap, keyed by media id; taps on items and setAllSelect change it and
 * report all-selected or not-all-selected through the listener. getItemCount and getItemViewType
 * together put the add tile at the position equal to the data size. Calling setEdit(false) removes
 * every selected picture from the data list before redrawing.
 */
package com.sytania.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.utils.glide.GlideUtils;
import com.sytania.task.R;
import com.sytania.task.utils.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AllPictureAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    /**
     * The constructor replaces this default of 9. Once the data holds this many pictures, the add
     * tile is no longer counted.
     */
    private int selectMax = 9;

    private final int imageWidth;

    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * Keyed by getId(), so two media with the same id share one entry. The icon shown in edit mode
     * depends only on whether the item's id is present here.
     */
    private HashMap<Long, LocalMedia> selectMap = new HashMap<>();

    private boolean mIsEnabled;

    private boolean mIsEdit;

    /**
     * Only setAllSelect flips this flag. Single taps can fill or empty the map without changing
     * it.
     */
    private boolean mIsAllSelect;

    public AllPictureAdapter(boolean isEnabled, ArrayList<LocalMedia> data, int selectMax, onAddPicClickListener onAddPicClickListener) {
        super(R.layout.item_all_picture,data);
        this.selectMax = selectMax;
        mIsEnabled = isEnabled;
        // The 67 dp subtracted is left for margins and gaps. For example, a 1080 px screen at
        // density 3 gives (1080 - 201) / 4 = 219 px, since integer division drops the fraction.
        imageWidth = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(67))/4;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setEdit(boolean isEdit) {
        mIsEdit = isEdit;
        // The iterator's remove is used because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        if (!mIsEdit){
            //非编辑状态，在selectMap中的数据要删除
            Iterator<LocalMedia> iterator = getData().iterator();
            while (iterator.hasNext()){
                LocalMedia media = iterator.next();
                if (selectMap.get(media.getId())!=null){
                    iterator.remove();
                }
            }
        }
        // getItemCount and isShowAddItem read mIsEdit, so the whole list must redraw for the add
        // tile to appear or disappear.
        notifyDataSetChanged();
    }

    /**
     * The choice follows the flag, not the map contents. A first call selects every item and a
     * second call clears them all.
     */
    public void setAllSelect(){
        if (mIsAllSelect){
            selectMap.clear();
            mOnAddPicClickListener.unAllSelect();
        }else {
            for (int i = 0;i<getData().size();i++){
                LocalMedia media = getData().get(i);
                selectMap.put(media.getId(),media);
            }
            mOnAddPicClickListener.onAllSelect();
        }
        mIsAllSelect = !mIsAllSelect;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RelativeLayout root_view = helper.getView(R.id.root_view);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_view.getLayoutParams();
        layoutParams.height = layoutParams.width = imageWidth;
        root_view.setLayoutParams(layoutParams);
        ImageView mIvDelete = helper.getView(R.id.fiv);
        // The add tile sits one past the last data index, so it must not reach getData().get,
        // which would be out of range.
        if (getItemViewType(helper.getLayoutPosition()) == TYPE_CAMERA) {
            mIvDelete.setImageResource(R.mipmap.add_img);
            mIvDelete.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
        } else {
            GlideUtils.loadWithRound(mIvDelete, PictureSelectorUtils.getPath(getData().get(helper.getLayoutPosition())),4);
        }
        // The check icon is visible only in edit mode.
        if (mIsEdit){
            helper.setGone(R.id.select,true)
                    .setImageResource(R.id.select,selectMap.get(item.getId())==null?R.mipmap.ic_picture_unselect:R.mipmap.ic_app_select);
        }else {
            helper.setGone(R.id.select,false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsEdit){
                    if (selectMap.get(item.getId())==null){
                        selectMap.put(item.getId(),item);
                        // All-selected is reported only when every item is in the map, for example
                        // 3 of 3.
                        if (selectMap.size()==getData().size()) mOnAddPicClickListener.onAllSelect();
                    }else {
                        selectMap.remove(item.getId());
                        // Removing any one item reports not-all-selected, even if none were fully
                        // selected before.
                        mOnAddPicClickListener.unAllSelect();
                    }
                    notifyDataSetChanged();
                }else {
                    mOnAddPicClickListener.showBigPictrue(item,helper.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (mIsEnabled) {
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            }
        }
        return TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        if (mIsEnabled) {
            // For example, 5 pictures with selectMax 9 while not editing gives 6 rows. Edit mode
            // or a full list drops the add tile.
            if (getData().size() < selectMax&&!mIsEdit) {
                return getData().size() + 1;
            } else {
                return getData().size();
            }
        }else {
            return getData().size();
        }
    }

    private boolean isShowAddItem(int position) {
        if (mIsEdit)return false;
        int size = getData().size() == 0 ? 0 : getData().size();
        return position == size;
    }


    /**
     * Returns the live map, so callers see later changes and can modify the selection directly.
     */
    public HashMap<Long, LocalMedia> getSelectMap() {
        return selectMap;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
        void unAllSelect();
        void onAllSelect();
        void showBigPictrue(LocalMedia item,int position);
    }

}
