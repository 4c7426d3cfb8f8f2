// Stand-in for QBadgeView (q.rorbin.badgeview.QBadgeView): a small round label put into the corner of the view it
// is bound to, showing a number or text; hide() takes it away until a new number or text is set.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QBadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private boolean exactMode;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private View target;

    public QBadgeView(Context context) {
        super(context);
        background.setCornerRadius(999);
        background.setColor(0xFFE84E40);
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
        setVisibility(GONE);
    }

    /** Moves the badge into the corner of target (into target itself when it is a ViewGroup, else beside it). */
    public QBadgeView bindTarget(View target) {
        this.target = target;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target
                : target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        if (host == null) {
            return this;
        }
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams lp;
        if (host instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(w, w, badgeGravity);
        } else if (host instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(w, w);
            rlp.addRule((badgeGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
            rlp.addRule((badgeGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START
                    ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
            lp = rlp;
        } else {
            lp = new ViewGroup.LayoutParams(w, w);
        }
        host.addView(this, lp);
        return this;
    }

    /** In exact mode the whole number shows; otherwise numbers over 99 show as "99+". */
    public QBadgeView setExactMode(boolean exactMode) {
        this.exactMode = exactMode;
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        setTextColor(color);
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        return target != null ? bindTarget(target) : this;
    }

    /** 0 hides the badge, a negative number shows a plain dot. */
    public QBadgeView setBadgeNumber(int number) {
        if (number == 0) {
            return hide(false);
        }
        return setBadgeText(number < 0 ? "" : !exactMode && number > 99 ? "99+" : String.valueOf(number));
    }

    public QBadgeView setBadgeText(String text) {
        setText(text);
        setVisibility(text == null ? GONE : VISIBLE);
        return this;
    }

    public QBadgeView hide(boolean animate) {
        setVisibility(GONE);
        return this;
    }
}
