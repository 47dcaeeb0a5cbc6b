/*
 * Lists the schools as plain rows whose ids, status and scores are all text.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Schools of one special supervision (lookSchoolList).
 */
public class LookSchoolListModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String organ_id;
        private String organ_name;
        /** "0"-"3". */
        private String organ_status;
        /**
         * score and score1 are text, so they need parsing before any arithmetic.
         */
        private String score;
        private String score1;

        public String getOrgan_id() {
            return organ_id;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public String getOrgan_status() {
            return organ_status;
        }

        public String getScore() {
            return score;
        }

        public String getScore1() {
            return score1;
        }
    }
}
