/*
 * Connects VideoFragment's list and search fields to views in the inflated layout, then clears
 * them on unbind so the fragment no longer holds those views.
 */
package com.sytania.video.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.recyclerview.BaseRecyclerView;
import com.sytania.video.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // The lookup goes by id and requires the view to exist and to have the given type, so a layout
    // change that drops or retypes it fails here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", BaseRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.task_video_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etSearch = null;
  }
}
