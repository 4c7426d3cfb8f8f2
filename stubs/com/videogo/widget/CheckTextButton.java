// Stand-in for the EZVIZ SDK (com.videogo.widget.CheckTextButton): a text button with a checked state.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CheckTextButton extends CheckBox {

    public CheckTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
