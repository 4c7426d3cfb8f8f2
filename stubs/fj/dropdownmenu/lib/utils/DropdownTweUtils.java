// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.utils.DropdownTweUtils): DropdownUtils.init for the second
// dropdown of a screen.
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;

public class DropdownTweUtils {

    public static void init(Activity activity, View mask, int buttonId, int columnId) {
        DropdownUtils.init(activity, mask, buttonId, columnId);
    }
}
