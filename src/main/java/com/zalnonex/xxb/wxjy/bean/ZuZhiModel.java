/*
 * Serializable holder for one department row of four ints and a name, with plain accessors and a
 * toString listing all five fields.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.io.Serializable;

public class ZuZhiModel implements Serializable{

    /**
     * The int fields default to 0 when never set, so a 0 cannot be told apart from a value that
     * was never supplied.
     */
    private int depart_id;
    private String depart_name;
    private int parent_id;
    private int organ_id;
    private int status;

    /**
     * Prints depart_name in single quotes and the ints bare, e.g. depart_id 3 and name A give
     * ZuZhiModel{depart_id=3, depart_name='A', ...}.
     */
    @Override
    public String toString() {
        return "ZuZhiModel{" +
                "depart_id=" + depart_id +
                ", depart_name='" + depart_name + '\'' +
                ", parent_id=" + parent_id +
                ", organ_id=" + organ_id +
                ", status=" + status +
                '}';
    }

    public int getDepart_id() {
        return depart_id;
    }

    public void setDepart_id(int depart_id) {
        this.depart_id = depart_id;
    }

    public String getDepart_name() {
        return depart_name;
    }

    public void setDepart_name(String depart_name) {
        this.depart_name = depart_name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getOrgan_id() {
        return organ_id;
    }

    public void setOrgan_id(int organ_id) {
        this.organ_id = organ_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
