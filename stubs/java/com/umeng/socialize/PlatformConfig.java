// Stand-in for Umeng social (com.umeng.socialize): platform keys; there is no WeChat here, so they are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
