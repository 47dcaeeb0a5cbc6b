/*
 * Wraps a reply listing vouchers, each with voucher text, its image URLs and a reason string, all
 * read-only.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Payment vouchers of a repair (v1/getWXPingzheng).
 */
public class VoucherModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String voucher;
        /** Image URLs joined by commas. */
        private String voucher_imgurls;
        private String reason;

        public String getVoucher() {
            return voucher;
        }

        /**
         * This returns the raw joined string, so a caller splits on ',' to get each URL.
         */
        public String getVoucher_imgurls() {
            return voucher_imgurls;
        }

        public String getReason() {
            return reason;
        }
    }
}
