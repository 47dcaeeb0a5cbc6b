/*
 * Unwraps to data.res, a list of food records that each carry an id, a name and a time string.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Food records of a school (v1/getfoodlist).
 */
public class FoodListModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null unless the reply supplied res; getRes returns this same list, not a copy.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public static class ResBean {

            private int foodrecord_id;
            private String food_name;
            /**
             * A String, so any date arithmetic needs parsing first.
             */
            private String food_time;

            public int getFoodrecord_id() {
                return foodrecord_id;
            }

            public String getFood_name() {
                return food_name;
            }

            public String getFood_time() {
                return food_time;
            }
        }
    }
}
