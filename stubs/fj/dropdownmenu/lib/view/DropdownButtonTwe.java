// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.view.DropdownButtonTwe): the button of the second dropdown of
// a screen; it works as DropdownButton.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;

public class DropdownButtonTwe extends DropdownButton {

    public DropdownButtonTwe(Context context) {
        this(context, null);
    }

    public DropdownButtonTwe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
