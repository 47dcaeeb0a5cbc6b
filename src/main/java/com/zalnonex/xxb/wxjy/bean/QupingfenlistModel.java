/*
 * Reply of a module's items, split into a header (BaseBean: title, type name and total) and rows
 * (ListBean). ListBean carries the same type_object_id and score pair that
 * PostNianDuPingFen.DataBean sends, and setScore lets an edited score be kept on the row itself.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Items of one annual-evaluation module (qupingfenlist).
 */
public class QupingfenlistModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BaseBean base;
        private List<ListBean> list;

        public BaseBean getBase() {
            return base;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class BaseBean {

            private String title;
            private String type_name;
            /**
             * type_score is a String, not a number, so it must be parsed before any arithmetic.
             */
            private String type_score;

            public String getTitle() {
                return title;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType_score() {
                return type_score;
            }
        }

        public static class ListBean {

            private int type_object_id;
            private String type_title;
            private String score;

            public int getType_object_id() {
                return type_object_id;
            }

            public String getType_title() {
                return type_title;
            }

            public String getScore() {
                return score;
            }

            /**
             * This is the only setter in the reply; it changes the in-memory row and nothing on
             * the server.
             */
            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
