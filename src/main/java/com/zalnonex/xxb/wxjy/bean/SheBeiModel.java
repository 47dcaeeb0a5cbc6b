/*
 * Read-only view of one device row: an int id, name, number, serial and position as Strings, and
 * an int zaibao, all named after the JSON keys. Number and serial are separate fields, not one
 * value.
 */
package com.zalnonex.xxb.wxjy.bean;

/**
 * A device found by its scanned number (raw v1/getDeviceData).
 */
public class SheBeiModel {

    private int device_id;
    private String device_name;
    private String device_number;
    private String device_serial;
    private String position;
    private int zaibao;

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

    public String getPosition() {
        return position;
    }

    public int getZaibao() {
        return zaibao;
    }
}
