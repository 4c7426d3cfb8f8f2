/*
 * Forwards each change of a RadioGroup's checked button to the bound BindingCommand, looking the
 * button up by its id inside the group.
 */
package com.jalmeTec.code.mvvmTrain.binding.viewadapter.radiogroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * RadioGroup binding adapters.
 */
public class ViewAdapter {
    /**
     * Hands the newly checked button to the command (null when the check is cleared).
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onRadioGroupChangedCommand(RadioGroup radioGroup, final BindingCommand<RadioButton> bindingCommand) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (bindingCommand != null) {
                    // Clearing the group reports checkedId -1, which matches no view, so
                    // findViewById yields null; any other id belongs to a child of this group.
                    bindingCommand.execute((RadioButton) group.findViewById(checkedId));
                }
            }
        });
    }
}
