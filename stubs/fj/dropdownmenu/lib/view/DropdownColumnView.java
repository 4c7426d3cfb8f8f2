// Stand-in for FJ DropDownMenu (fj.dropdownmenu.lib.view.DropdownColumnView): the hidden list of choices under a
// DropdownButton. show() fills it; when open, a tap on a row marks it, puts its text on the button, closes the
// column and its mask and tells the SingleRow listener.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;

public class DropdownColumnView extends LinearLayout {
    private DropdownI.SingleRow singleRow;
    private List<DropdownItemObject> rows = new ArrayList<>();
    private int checked = -1;
    private DropdownButton button;
    private View mask;

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        setVisibility(GONE);
    }

    public DropdownColumnView setSingleRow(DropdownI.SingleRow singleRow) {
        this.singleRow = singleRow;
        return this;
    }

    /** The rows, and the index of the row chosen already (-1 for none). */
    public DropdownColumnView setSingleRowList(List<DropdownItemObject> rows, int checkedIndex) {
        this.rows = rows != null ? rows : new ArrayList<>();
        checked = checkedIndex;
        return this;
    }

    public DropdownColumnView setButton(DropdownButton button) {
        this.button = button;
        return this;
    }

    public void setMask(View mask) {
        this.mask = mask;
    }

    /** Fills the column with the rows and the button with the chosen row's text. */
    public DropdownColumnView show() {
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < rows.size(); i++) {
            TextView row = new TextView(getContext());
            row.setText(rows.get(i).text);
            row.setPadding(pad, pad, pad, pad);
            row.setSelected(i == checked);
            row.setTextColor(i == checked ? 0xFF4CAF65 : 0xFF333333);
            final int index = i;
            row.setOnClickListener(v -> choose(index));
            addView(row);
        }
        if (button != null && checked >= 0 && checked < rows.size()) {
            button.setText(rows.get(checked).text);
        }
        return this;
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void open(boolean open) {
        setVisibility(open ? VISIBLE : GONE);
        if (mask != null) {
            mask.setVisibility(open ? VISIBLE : GONE);
        }
        if (button != null) {
            button.setChecked(open);
        }
    }

    private void choose(int index) {
        checked = index;
        show();
        open(false);
        if (singleRow != null) {
            notifyChosen(singleRow, rows.get(index));
        }
    }

    protected void notifyChosen(DropdownI.SingleRow listener, DropdownItemObject row) {
        listener.onSingleChanged(row);
    }
}
