/*
 * Plain holder for the title bar's colours, title text size and a light-mode flag, with one getter
 * and setter per field and no logic. The ints read 0 and lightMode reads false until set, so an
 * unset colour reads as 0.
 */
package com.sytania.basesdk;

/**
 * Title bar look shared by BaseActivity and BaseFragment (set through BaseSDK.setTitleBarBean).
 */
public class TitleBarBean {
    private int backgroundColor;
    private int textColor;
    private int leftImgColor;
    /**
     * No unit is fixed here; the size is whatever the setter was given.
     */
    private int titleTextSize;
    private boolean lightMode;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getLeftImgColor() {
        return leftImgColor;
    }

    public void setLeftImgColor(int leftImgColor) {
        this.leftImgColor = leftImgColor;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public boolean isLightMode() {
        return lightMode;
    }

    public void setLightMode(boolean lightMode) {
        this.lightMode = lightMode;
    }
}
