// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.concat.DropdownI): the listeners of the dropdown columns.
package fj.dropdownmenu.lib.concat;

import fj.dropdownmenu.lib.pojo.DropdownItemObject;

public interface DropdownI {
    /** Told the row chosen in a DropdownColumnView (onSingleChanged) or a DropdownColumnViewTwe (onSingleChangedTwe). */
    interface SingleRow {
        void onSingleChanged(DropdownItemObject singleRowObject);

        void onSingleChangedTwe(DropdownItemObject singleRowObject);
    }
}
