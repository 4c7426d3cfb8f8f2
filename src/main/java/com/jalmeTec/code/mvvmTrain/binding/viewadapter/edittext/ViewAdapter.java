/*
 * Forwards every edit of an EditText's text, typed or set in code, to the bound BindingCommand as
 * a String; the before and after callbacks stay empty.
 */
package com.jalmeTec.code.mvvmTrain.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.jalmeTec.code.mvvmTrain.binding.command.BindingCommand;

/**
 * EditText binding adapters.
 */
public class ViewAdapter {
    /**
     * Hands the text to the command each time it changes.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // This adds a watcher rather than replacing one, so each run of this adapter leaves one
        // more watcher on the view, and each of them calls its own command.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
