/*
 * Holds the content of one learning-record card: a theme title, four title/subtitle pairs and a
 * button label. It is filled through the all-fields constructor or the setters and read by
 * LearningRecordItemView. Each subtitle is an array whose first one or two entries become one or
 * two lines of text.
 */
package com.allavik.train.view.LearningRecordItem;

public class LearningRecordItemBean {
    private String themeTitle;

    private String title1;
    /**
     * The setter stores this array reference and the getter returns it, so changing an element
     * afterwards changes what the next bind shows; the same holds for the other three subtitle
     * arrays.
     */
    private String[] subtitle1;
    private String title2;
    private String[] subtitle2;
    private String title3;
    private String[] subtitle3;
    private String title4;
    private String[] subtitle4;

    /**
     * A null or empty value here is what makes the view hide the card's button and leave the card
     * without a click handler; there is no separate flag.
     */
    private String itemButtonText;

    public LearningRecordItemBean() {
    }

    public LearningRecordItemBean(String themeTitle, String title1, String[] subtitle1, String title2, String[] subtitle2, String title3, String[] subtitle3, String title4, String[] subtitle4, String itemButtonText) {
        this.themeTitle = themeTitle;
        this.title1 = title1;
        this.subtitle1 = subtitle1;
        this.title2 = title2;
        this.subtitle2 = subtitle2;
        this.title3 = title3;
        this.subtitle3 = subtitle3;
        this.title4 = title4;
        this.subtitle4 = subtitle4;
        this.itemButtonText = itemButtonText;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String[] getSubtitle1() {
        return subtitle1;
    }

    public void setSubtitle1(String[] subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String[] getSubtitle2() {
        return subtitle2;
    }

    public void setSubtitle2(String[] subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String[] getSubtitle3() {
        return subtitle3;
    }

    public void setSubtitle3(String[] subtitle3) {
        this.subtitle3 = subtitle3;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public String[] getSubtitle4() {
        return subtitle4;
    }

    public void setSubtitle4(String[] subtitle4) {
        this.subtitle4 = subtitle4;
    }

    public String getItemButtonText() {
        return itemButtonText;
    }

    public void setItemButtonText(String itemButtonText) {
        this.itemButtonText = itemButtonText;
    }
}
