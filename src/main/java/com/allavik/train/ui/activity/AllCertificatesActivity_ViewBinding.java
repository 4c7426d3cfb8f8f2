/*
 * Finds the certificate list by id inside the given root view, or inside the window's decor view
 * when no root is given, and stores it in the activity's rv field. unbind clears that field and
 * the stored target, and it throws if it is called a second time.
 */
package com.allavik.train.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.allavik.train.R;

public class AllCertificatesActivity_ViewBinding implements Unbinder {

    private AllCertificatesActivity target;

    public AllCertificatesActivity_ViewBinding(AllCertificatesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllCertificatesActivity_ViewBinding(AllCertificatesActivity target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source,
                R.id.rv_all_certificates, "field 'rv'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        AllCertificatesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv = null;
    }
}
