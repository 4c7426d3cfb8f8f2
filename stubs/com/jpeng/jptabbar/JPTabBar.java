// Stand-in for JPTabBar (com.jpeng.jptabbar.JPTabBar): a bottom bar with one tab (icon over title) per entry of
// the activity's @Titles, @SeleIcons and @NorIcons fields. The selected tab shows its selected icon and colour;
// a tap selects the tab and turns the ViewPager given to setContainer, and a page change selects its tab.
package com.jpeng.jptabbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class JPTabBar extends LinearLayout {
    private String[] titles = new String[0];
    private int[] selectedIcons;
    private int[] normalIcons;
    private int selectedColor = 0xFF3F51B5;
    private int normalColor = 0xFF999999;
    private int selected;
    private ViewPager pager;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        // The attributes reach only LinearLayout here, so tab colours, sizes and animation
        // settings given in a layout file are ignored; the library reads its own tab attributes
        // from the layout.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        readAnnotatedFields(context);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(context));
            TextView title = new TextView(context);
            title.setText(titles[i]);
            tab.addView(title);
            final int index = i;
            tab.setOnClickListener(v -> {
                select(index);
                if (pager != null) {
                    pager.setCurrentItem(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        select(selected);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        select(selected);
    }

    public void setContainer(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            int[] icons = i == index ? selectedIcons : normalIcons;
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? selectedColor : normalColor);
        }
    }

    /** Finds the annotated fields on the activity (or other context) this bar was inflated with. */
    private void readAnnotatedFields(Context context) {
        while (context != null) {
            for (Class<?> c = context.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean isTitles = field.isAnnotationPresent(Titles.class);
                    boolean isSelected = field.isAnnotationPresent(SeleIcons.class);
                    if (!isTitles && !isSelected && !field.isAnnotationPresent(NorIcons.class)) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        Object value = Modifier.isStatic(field.getModifiers()) ? field.get(null) : field.get(context);
                        if (isTitles) {
                            titles = (String[]) value;
                        } else if (isSelected) {
                            selectedIcons = (int[]) value;
                        } else {
                            normalIcons = (int[]) value;
                        }
                    } catch (IllegalAccessException e) {
                        // not reached: the field was made accessible
                    }
                }
            }
            if (titles.length > 0 || !(context instanceof ContextWrapper)) {
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }
}
