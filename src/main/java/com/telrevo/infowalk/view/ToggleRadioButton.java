/*
 * A radio button that unchecks its RadioGroup when it is clicked while checked.
 */
package com.telrevo.infowalk.view;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * RadioButton that a second click unchecks again.
 */
public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        super(context);
    }

    @Override
    public void toggle() {
        if (isChecked()) {
            // clearCheck unchecks every button in the group. A checked button outside a RadioGroup
            // stays checked.
            if (getParent() instanceof RadioGroup) {
                ((RadioGroup) getParent()).clearCheck();
            }
        } else {
            setChecked(true);
        }
    }
}
