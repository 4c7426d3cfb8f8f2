// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.ion.ViewUtils): joins a dropdown's column to its button and
// its mask, so that opening and closing the column shows and hides both.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.view.View;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class ViewUtils {

    public static void injectViews(Activity activity, View mask, int buttonId, int columnId) {
        DropdownColumnView column = activity.findViewById(columnId);
        column.setButton((DropdownButton) activity.findViewById(buttonId));
        column.setMask(mask);
        mask.setVisibility(column.isOpen() ? View.VISIBLE : View.GONE);
    }
}
