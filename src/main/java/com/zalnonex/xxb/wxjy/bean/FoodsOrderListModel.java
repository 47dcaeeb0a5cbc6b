/*
 * Unwraps to data, which holds a month's order count beside the order rows.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Food orders of one school or supplier (v1/jiguanFoodsOrderList).
 */
public class FoodsOrderListModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** Number of orders in the month. */
        private int count;
        /**
         * count is parsed separately from this list, so nothing here makes it equal list.size().
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int order_id;
            private String order_no;
            /**
             * An int, as in the other beans, so scaling it to milliseconds needs long arithmetic
             * to avoid overflow.
             */
            private int create_time;

            public int getOrder_id() {
                return order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public int getCreate_time() {
                return create_time;
            }
        }
    }
}
