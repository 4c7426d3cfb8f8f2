// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.view.DropdownButton): the button over a dropdown column; it
// shows the text of the chosen row and a tap opens or closes the column (see DropdownUtils).
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DropdownButton extends TextView {

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Marks the button (selected state) while its column is open. */
    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
