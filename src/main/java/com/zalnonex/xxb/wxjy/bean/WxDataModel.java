/*
 * Wraps a reply describing one repair: a list of parts used, a list of services charged, tiaoshi
 * and guzhang texts with their images, and payMoney. No totals are computed here; payMoney is the
 * server's own figure, kept as a String.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * What the engineers did on a repair and what it cost (v1/getWxData).
 */
public class WxDataModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PartsBean> parts;
        /** Key spelled as the server sends it. */
        private List<SrevicesBean> srevices;
        private String tiaoshi;
        /**
         * Image fields are kept as single strings as sent, not parsed into lists.
         */
        private String tiaoshi_img;
        private String guzhang_content;
        private String guzhang_img;
        /**
         * payMoney is a String while part and service prices are ints, so comparing it with a sum
         * of prices requires parsing it first.
         */
        private String payMoney;

        public List<PartsBean> getParts() {
            return parts;
        }

        public List<SrevicesBean> getSrevices() {
            return srevices;
        }

        public String getTiaoshi() {
            return tiaoshi;
        }

        public String getTiaoshi_img() {
            return tiaoshi_img;
        }

        public String getGuzhang_content() {
            return guzhang_content;
        }

        public String getGuzhang_img() {
            return guzhang_img;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public static class PartsBean {

            private String name;
            /**
             * num and price are separate ints that nothing here multiplies; any line total is left
             * to the caller.
             */
            private int num;
            private int price;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public int getPrice() {
                return price;
            }
        }

        /**
         * A service has no quantity field, only a name and an int price.
         */
        public static class SrevicesBean {

            private String name;
            private int price;

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }
        }
    }
}
