// Stand-in for Umeng social (com.umeng.socialize): the platforms; only WeChat.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
