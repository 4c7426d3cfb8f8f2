package com.allavik.train.view.popupwindow.selectPop;

/**
 * What the select popup hands back: the label to show and the parameters to send.
 */
public class ParameterBean {
    //显示的名字
    private String name;
    //上传的参数
    private String[] parameters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getParameters() {
        return parameters;
    }

    public void setParameters(String[] parameters) {
        this.parameters = parameters;
    }
}
