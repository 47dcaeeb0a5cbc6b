/*
 * Both message lists parse into the same row shape, so a row carries fields for every notice kind
 * at once, and any field the reply leaves out reads 0 or null.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * Messages and work notices (v1/messageList, v1/getSendMessageList).
 */
public class MessageModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /** 1 leave, 2 repair, 3 seal, 4 ledger, 5 message, 6 supervision scoring, 7 annual evaluation. */
        private int type;
        private int status2;
        private int create_time;
        /**
         * create_time and time are two separate ints, parsed independently; neither is derived
         * from the other.
         */
        private int time;
        private String type2_name;
        private String shenqing_name;
        private String content;
        private String organ_name;
        private String baoxiu_school;
        /**
         * start_time and end_time are text, unlike the int create_time and time.
         */
        private String start_time;
        private String end_time;
        /** Id of the record the notice is about. */
        private int only_id;
        /** Read back as a String extra by MessageInfoActivity. */
        private String message_user_id;
        /**
         * message_id is an int while message_user_id is text, so the two need different handling
         * when passed on.
         */
        private int message_id;
        /**
         * organ_id and organ_type are text here, while LoginModel keeps organ_id as an int, so
         * matching the two needs conversion.
         */
        private String organ_id;
        private String organ_type;

        public int getType() {
            return type;
        }

        public int getStatus2() {
            return status2;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getTime() {
            return time;
        }

        public String getType2_name() {
            return type2_name;
        }

        public String getShenqing_name() {
            return shenqing_name;
        }

        public String getContent() {
            return content;
        }

        public String getOrgan_name() {
            return organ_name;
        }

        public String getBaoxiu_school() {
            return baoxiu_school;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getOnly_id() {
            return only_id;
        }

        public String getMessage_user_id() {
            return message_user_id;
        }

        public int getMessage_id() {
            return message_id;
        }

        public String getOrgan_id() {
            return organ_id;
        }

        public String getOrgan_type() {
            return organ_type;
        }
    }
}
