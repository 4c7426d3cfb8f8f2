// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.CustomListener): sets up the caller's own
// title layout shown above the wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
