/*
 * Reads one food record's detail, nested under data, with every field exposed read-only.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * One food record (v1/fooddetial).
 */
public class FooddetialModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String organ_name;
        private String cate_name;
        private String food_name;
        /**
         * Quantity arrives as text, so arithmetic on it needs parsing first.
         */
        private String food_num;
        /**
         * Text, unlike the numeric food_create_time below.
         */
        private String food_time;
        /**
         * A long, unlike the int timestamps in the other beans, so it holds values past 2147483647
         * without overflow.
         */
        private long food_create_time;
        private String food_buyer;
        private String food_safer;

        public String getOrgan_name() {
            return organ_name;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getFood_name() {
            return food_name;
        }

        public String getFood_num() {
            return food_num;
        }

        public String getFood_time() {
            return food_time;
        }

        public long getFood_create_time() {
            return food_create_time;
        }

        public String getFood_buyer() {
            return food_buyer;
        }

        public String getFood_safer() {
            return food_safer;
        }
    }
}
