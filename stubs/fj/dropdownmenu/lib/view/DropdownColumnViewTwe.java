// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.view.DropdownColumnViewTwe): the column of the second dropdown
// of a screen; it works as DropdownColumnView but reports the chosen row through onSingleChangedTwe.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;

public class DropdownColumnViewTwe extends DropdownColumnView {

    public DropdownColumnViewTwe(Context context) {
        this(context, null);
    }

    public DropdownColumnViewTwe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void notifyChosen(DropdownI.SingleRow listener, DropdownItemObject row) {
        listener.onSingleChangedTwe(row);
    }
}
