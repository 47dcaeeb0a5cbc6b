/*
 * Declares the custom permission name string as a compile-time constant.
 */
package com.zalnonex.xxb.wxjy;

public final class Manifest {
    public static final class permission {
        /**自定义的权限*/
        public static final String JPUSH_MESSAGE = "com.zalnonex.xxb.wxjy.permission.JPUSH_MESSAGE";
    }
}
