// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.utils.DropdownUtils): a tap on the dropdown's button opens or
// closes its column; a tap on the mask (the shade behind an open column) closes it.
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;

import fj.dropdownmenu.lib.view.DropdownColumnView;

public class DropdownUtils {

    public static void init(Activity activity, View mask, int buttonId, int columnId) {
        DropdownColumnView column = activity.findViewById(columnId);
        activity.findViewById(buttonId).setOnClickListener(v -> column.open(!column.isOpen()));
        mask.setOnClickListener(v -> column.open(false));
    }
}
