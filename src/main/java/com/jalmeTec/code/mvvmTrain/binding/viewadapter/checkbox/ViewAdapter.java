/*
 * Forwards each change of a CheckBox's checked state, from a tap or from setChecked in code, to
 * the bound BindingCommand as a Boolean.
 */
package com.jalmeTec.code.mvvmTrain.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * CheckBox binding adapters.
 */
public class ViewAdapter {
    /**
     * Hands the new checked state to the command.
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckBoxChangedCommand(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        // Setting the listener replaces any earlier one on the box, so binding again swaps the
        // command instead of adding a second one.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (bindingCommand != null) {
                    bindingCommand.execute(b);
                }
            }
        });
    }
}
