// Stand-in for Qiniu (com.qiniu.android): the end of one upload.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response is the server's JSON answer ({"key":…,"hash":…}), null on failure. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
