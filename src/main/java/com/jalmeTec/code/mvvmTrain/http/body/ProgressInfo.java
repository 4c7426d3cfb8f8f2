package com.jalmeTec.code.mvvmTrain.http.body;

/**
 * Progress of a request or response body: bytes done so far out of the whole length.
 */
public class ProgressInfo {
    public long currentBytes;
    public long contentLength;
}
