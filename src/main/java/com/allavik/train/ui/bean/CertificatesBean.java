/*
 * Pairs a certificate title with its template; because CertTemplateBean and its nested placements
 * are all Serializable, serializing a certificate also writes its whole template.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 证书
 */
public class CertificatesBean implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("template")
    private CertTemplateBean template;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CertTemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(CertTemplateBean template) {
        this.template = template;
    }
}
