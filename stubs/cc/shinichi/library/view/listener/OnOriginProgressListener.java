// Stand-in for BigImageViewPager (cc.shinichi.library) OnOriginProgressListener: origin-image download progress.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
