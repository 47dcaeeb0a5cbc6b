/*
 * Splits the detail into basicData and one image string. basicData holds the request text, style,
 * the device fields, address, school and zaibao. Only data can be read from the outer reply.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * One repair request in detail (v1/baoxiuDetails).
 */
public class BaoXiuInfoNewModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static, so it can be created without an enclosing reply object.
     */
    public static class DataBean {

        private BasicDataBean basicData;
        /** Image URLs joined by commas. */
        private String imgurl;

        public BasicDataBean getBasicData() {
            return basicData;
        }

        public String getImgurl() {
            return imgurl;
        }

        /**
         * Static as well, so it can be created on its own without an enclosing DataBean.
         */
        public static class BasicDataBean {

            private String content;
            /** 1 device repair, otherwise network repair. */
            private int style;
            /**
             * device_number, device_name and device_serial are separate strings, each read through
             * its own getter.
             */
            private String device_number;
            private String device_name;
            private String device_serial;
            private String address;
            private String school;
            /** 0 = out of warranty. */
            private int zaibao;

            public String getContent() {
                return content;
            }

            public int getStyle() {
                return style;
            }

            public String getDevice_number() {
                return device_number;
            }

            public String getDevice_name() {
                return device_name;
            }

            public String getDevice_serial() {
                return device_serial;
            }

            public String getAddress() {
                return address;
            }

            public String getSchool() {
                return school;
            }

            public int getZaibao() {
                return zaibao;
            }
        }
    }
}
