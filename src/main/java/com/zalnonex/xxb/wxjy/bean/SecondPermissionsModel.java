/*
 * Wraps a reply listing tiles, each described by three read-only strings: alias, name and icon.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Tiles under one work-menu entry (v1/getSecondPermissions).
 */
public class SecondPermissionsModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String quanxian_alias;
        private String quanxian_name;
        private String quanxian_icon;

        public String getQuanxian_alias() {
            return quanxian_alias;
        }

        public String getQuanxian_name() {
            return quanxian_name;
        }

        /**
         * The icon arrives as a String rather than a drawable resource id, so it has to be
         * resolved at run time before it can be shown.
         */
        public String getQuanxian_icon() {
            return quanxian_icon;
        }
    }
}
