/*
 * Finds the category tab view under a root view and stores it in TrainingRegistrationActivity's
 * tabLayout field. unbind nulls that field and allows only one call.
 */
package com.allavik.train.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytania.basesdk.view.tabfragmentviews.CustomTab_FragmentView;
import com.allavik.train.R;

public class TrainingRegistrationActivity_ViewBinding implements Unbinder {
  private TrainingRegistrationActivity target;

  public TrainingRegistrationActivity_ViewBinding(TrainingRegistrationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingRegistrationActivity_ViewBinding(TrainingRegistrationActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_training_registration, "field 'tabLayout'", CustomTab_FragmentView.class);
  }

  @Override
  public void unbind() {
    TrainingRegistrationActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
