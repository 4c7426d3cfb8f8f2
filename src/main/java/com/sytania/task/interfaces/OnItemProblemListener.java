/*
 * Callback that reports the list position of an item whose content changed.
 */
package com.sytania.task.interfaces;

public interface OnItemProblemListener {
    void onContentChanges(int position);
}
