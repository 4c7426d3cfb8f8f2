// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.ion.ViewTweUtils): ViewUtils.injectViews for the second
// dropdown of a screen.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.view.View;

public class ViewTweUtils {

    public static void injectViews(Activity activity, View mask, int buttonId, int columnId) {
        ViewUtils.injectViews(activity, mask, buttonId, columnId);
    }
}
