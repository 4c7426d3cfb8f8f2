// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.holder.Holder): holds the view of one banner page
// and fills it with that page's item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
