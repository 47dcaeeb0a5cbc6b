// Stand-in for Qiniu (com.qiniu.android): the HTTP outcome of one upload.
package com.qiniu.android.http;

/**
 * Unlike Qiniu's, carries no request id, host or duration.
 */
public class ResponseInfo {
    /** HTTP status, or -1 when no answer came. */
    public final int statusCode;
    /** Why it failed, null on success. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
