// Stand-in for PlayerBase (com.kk.taurus.playerbase.receiver.BaseCover): a layer over the player; it holds the view
// its subclass makes in onCreateCoverView(Context).
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

public abstract class BaseCover {
    private final Context mContext;
    private final View mCoverView;

    public BaseCover(Context context) {
        mContext = context;
        mCoverView = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public final Context getContext() {
        return mContext;
    }

    public final View getView() {
        return mCoverView;
    }

    public final void setCoverVisibility(int visibility) {
        mCoverView.setVisibility(visibility);
    }
}
