/*
 * Unwraps to data.page, a list of seal-request rows that are read-only once parsed.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Seal requests to approve or already handled (v1/shenpirecord).
 */
public class GaiZhangLieBiaoModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null unless the reply has page; getPage hands back this same list.
         */
        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean {

            private int gaizhang_id;
            private String gaizhang_title;
            /**
             * Separate from gaizhang_res below; both read 0 unless the reply sets them.
             */
            private int gaizhang_status;
            /** 1 once stamped. */
            private int gaizhang_res;
            /**
             * Text beside the status fields; null unless the reply supplied it.
             */
            private String gaizhang_jujue;
            /**
             * An int, so converting it to milliseconds needs long arithmetic.
             */
            private int create_time;

            public int getGaizhang_id() {
                return gaizhang_id;
            }

            public String getGaizhang_title() {
                return gaizhang_title;
            }

            public int getGaizhang_status() {
                return gaizhang_status;
            }

            public int getGaizhang_res() {
                return gaizhang_res;
            }

            public String getGaizhang_jujue() {
                return gaizhang_jujue;
            }

            public int getCreate_time() {
                return create_time;
            }
        }
    }
}
