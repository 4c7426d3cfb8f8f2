/*
 * Shows a short preview row of photos with an optional add tile. mCount, set by the two-argument
 * setNewData, is drawn as "+N" on the last picture shown, and tapping that picture opens the full
 * list. Tapping any other picture opens the large view, and tapping the add tile asks for more.
 * getItemCount and getItemViewType add the add tile at the position equal to the data size while
 * enabled and below selectMax.
 */
package com.sytania.task.adapter;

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

import java.util.List;

public class PhoyographAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    private int selectMax = 4;

    private final int imageWidth;

    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * Only the two-argument setNewData changes this. The plain setNewData keeps the earlier count.
     */
    private int mCount;

    private final boolean mIsEnabled;

    public PhoyographAdapter(List<LocalMedia> data,boolean isEnabled, onAddPicClickListener onAddPicClickListener) {
        super(R.layout.gv_filter_image,data);
        mOnAddPicClickListener = onAddPicClickListener;
        mIsEnabled = isEnabled;
        // For example, a 1080 px screen gives 1080 / 5.4 * 4.4 = 880. At density 3, minus 255 px
        // for 85 dp, that is 625 / 4 = 156 px per tile after the int cast.
        imageWidth = (int) ((ScreenUtils.getScreenWidth()/5.4*4.4 - SizeUtils.dp2px(85))/4);
    }

    public void setNewData(List<LocalMedia> data, int count){
        setNewData(data);
        mCount = count;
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
        if (getItemViewType(helper.getLayoutPosition()) == TYPE_CAMERA) {
            mIvDelete.setImageResource(R.mipmap.add_img);
            mIvDelete.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            // The "+N" overlay goes on the last picture shown. With the default selectMax 4, four
            // pictures fill index 0 to 3 and leave no add tile, so it is index 3. Three pictures
            // plus the add tile put it on index 2. For example, mCount 5 shows "+5".
            if (mCount>0&&helper.getLayoutPosition() == (getData().size() == selectMax?3:2)){
                helper.setGone(R.id.count,true)
                        .setText(R.id.count,"+"+mCount);
                mIvDelete.setOnClickListener(v -> mOnAddPicClickListener.showPictrueList());
            }else {
                helper.setGone(R.id.count,false);
                mIvDelete.setOnClickListener(v -> mOnAddPicClickListener.showBigPictrue(item,helper.getLayoutPosition()));
            }
            // The image is loaded for every picture tile, whether or not it carries the "+N"
            // overlay.
            GlideUtils.loadWithRound(mIvDelete, PictureSelectorUtils.getPath(getData().get(helper.getLayoutPosition())),4);
        }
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
            // For example, 2 pictures with selectMax 4 gives 3 rows, the last being the add tile.
            // With 4 pictures no add tile is counted.
            if (getData().size() < selectMax) {
                return getData().size() + 1;
            } else {
                return getData().size();
            }
        }else {
            return getData().size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = getData().size() == 0 ? 0 : getData().size();
        return position == size;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
        void showBigPictrue(LocalMedia item,int layoutPosition);
        void showPictrueList();
    }

}
