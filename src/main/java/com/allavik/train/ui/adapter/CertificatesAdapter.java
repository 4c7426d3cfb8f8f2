/*
 * Binds certificate items into fixed-size rows. Each row and its image are sized from the maxWidth
 * given at construction, and the thumbnail comes from the item's template. A tap opens one shared
 * CertificatesDialog for that template.
 */
package com.allavik.train.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytania.basesdk.utils.glide.GlideUtils;
import com.allavik.train.R;
import com.allavik.train.ui.bean.CertificatesBean;
import com.allavik.train.view.dialog.CertificatesDialog;

import java.util.List;

/**
 * 证书列表Adapter
 */

public class CertificatesAdapter extends BaseQuickAdapter<CertificatesBean, BaseViewHolder> {

    /**
     * Pixel width applied to every row. The image uses it for both width and height, so thumbnails
     * are square.
     */
    private final int maxWidth;
    /**
     * Created on the first tap in any row, then reused for every later tap.
     */
    private CertificatesDialog certificatesDialog;

    public CertificatesAdapter(List<CertificatesBean> mData, int maxWidth) {
        super(R.layout.item_certificates, mData);
        this.maxWidth = maxWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificatesBean item) {
        LinearLayout rootView = helper.getView(R.id.rootView);
        RecyclerView.LayoutParams rootViewLayoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        rootViewLayoutParams.width = maxWidth;
        rootView.setLayoutParams(rootViewLayoutParams);

        ImageView imageView = helper.getView(R.id.image);
        LinearLayout.LayoutParams imageViewLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Width and height both take maxWidth, e.g. 300 gives a 300×300 image.
        imageViewLayoutParams.width = imageViewLayoutParams.height = maxWidth;
        imageView.setLayoutParams(imageViewLayoutParams);

        if (ObjectUtils.isNotEmpty(item.getTemplate()) && ObjectUtils.isNotEmpty(item.getTemplate().getThumbnail())) {
            GlideUtils.loadWithRound(helper.getView(R.id.image), item.getTemplate().getThumbnail(), 0, 4);
        } else {
            // Clears any pending or shown image, so a recycled row does not keep the picture of
            // the item it showed before.
            Glide.with(imageView.getContext()).clear(imageView);
        }

        helper.setText(R.id.title, item.getTitle());
        helper.itemView.setOnClickListener(v -> {
            if (certificatesDialog == null) {
                certificatesDialog = new CertificatesDialog(mContext);
            }

            // The dialog opens only when there is a thumbnail to show; otherwise the tap only
            // creates the dialog.
            if (ObjectUtils.isNotEmpty(item.getTemplate()) && ObjectUtils.isNotEmpty(item.getTemplate().getThumbnail())) {
                certificatesDialog.showDialog(item.getTemplate(), item.getTitle());
            }
        });
    }
}
