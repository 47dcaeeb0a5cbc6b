/*
 * Reads one order under data: its header fields plus a goods list of name, quantity and price
 * lines.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * One food order (v1/orderDetail).
 */
public class OrderDetailModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String dining_hall_name;
        private String organ_name;
        private String company_name;
        private int create_time;
        private String order_no;
        /**
         * A String, so checks compare text with equals; its values are not defined here.
         */
        private String is_liuyang;
        /**
         * Null unless the reply has goods; getGoods returns this list itself.
         */
        private List<GoodsBean> goods;

        public String getDining_hall_name() {
            return dining_hall_name;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getIs_liuyang() {
            return is_liuyang;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String goods_name;
            /**
             * Quantity and price are text, so a line total needs parsing first: "2" and "3.50"
             * give 7.00. A null or non-numeric value makes the parse throw.
             */
            private String goods_num;
            private String goods_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
