/*
 * Pairs a question id with an int array of keys. The array is stored and returned by reference, so
 * later edits to it show through the bean.
 */
package com.allavik.train.ui.bean;

import java.io.Serializable;

public class ExamItemResultBean implements Serializable {

    private int qid;

    private int[] keys;

    public ExamItemResultBean(int qid, int[] keys) {
        this.qid = qid;
        this.keys = keys;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int[] getKeys() {
        return keys;
    }

    public void setKeys(int[] keys) {
        this.keys = keys;
    }
}
