/*
 * Wraps the device lookup reply. code and msg stay private, and the caller reads the device
 * through getData, which is null unless the reply carried a data object.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * A device looked up by its number (v1/getDeviceData).
 */
public class DeviceDataModel {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int device_id;
        private String device_name;
        private String device_number;
        private String device_serial;
        /** Purchase date, unix seconds. */
        private int create_time;
        private int expire_time;
        private String company_name;

        public int getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_number() {
            return device_number;
        }

        public String getDevice_serial() {
            return device_serial;
        }

        /**
         * Seconds held in an int, so converting to milliseconds needs long arithmetic: 1600000000
         * * 1000 overflows the int limit of 2147483647.
         */
        public int getCreate_time() {
            return create_time;
        }

        public int getExpire_time() {
            return expire_time;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
