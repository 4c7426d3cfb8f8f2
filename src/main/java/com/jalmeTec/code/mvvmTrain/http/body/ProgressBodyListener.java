/*
 * A single-method callback that receives a ProgressInfo with each progress report.
 */
package com.jalmeTec.code.mvvmTrain.http.body;

public interface ProgressBodyListener {
    void onProgress(ProgressInfo progressInfo);
}
