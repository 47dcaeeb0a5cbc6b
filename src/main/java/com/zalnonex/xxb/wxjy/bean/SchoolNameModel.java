/*
 * A read-only pair of id and name; Serializable marks it for passing whole in an Intent extra or
 * Bundle.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

/**
 * A school to pick (raw v1/getSchoolList).
 */
public class SchoolNameModel implements Serializable {

    private int organ_id;
    private String organ_name;

    public int getOrgan_id() {
        return organ_id;
    }

    public String getOrgan_name() {
        return organ_name;
    }
}
