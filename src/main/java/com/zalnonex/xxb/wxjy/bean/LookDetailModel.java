/*
 * Unwraps to data, which has a base block with the overall title, school and two scores, and a
 * group list of sections. Each section has its own sub-items carrying the same pair of scores, so
 * reading a full sheet means walking group, then each group's sub.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Scores of one school in a special supervision (lookDetail, weitijiaoDetail).
 */
public class LookDetailModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This BaseBean is the nested class below, which hides the top-level reply BaseBean inside
         * this file; that one needs its full name here.
         */
        private BaseBean base;
        private List<GroupBean> group;

        public BaseBean getBase() {
            return base;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public static class BaseBean {

            private String title;
            private String organ_name;
            /**
             * Scores are text, so summing or comparing them needs parsing, and a null score means
             * the reply left it out.
             */
            private String score;
            private String score1;

            public String getTitle() {
                return title;
            }

            public String getOrgan_name() {
                return organ_name;
            }

            public String getScore() {
                return score;
            }

            public String getScore1() {
                return score1;
            }
        }

        public static class GroupBean {

            private String type_title;
            private List<SubBean> sub;

            public String getType_title() {
                return type_title;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            public static class SubBean {

                private String type_title;
                private String score;
                private String score1;

                public String getType_title() {
                    return type_title;
                }

                public String getScore() {
                    return score;
                }

                public String getScore1() {
                    return score1;
                }
            }
        }
    }
}
