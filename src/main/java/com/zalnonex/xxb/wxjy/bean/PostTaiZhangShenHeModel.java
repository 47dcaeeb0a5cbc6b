/*
 * Request body of a ledger review: main_id as an int, organ and reviewing user as Strings, and one
 * DataBean per item carrying its verdict. It is filled only through setters and serialized by
 * field name.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

/**
 * JSON body of v1/shenheAqtz: the verdict on each ledger item.
 */
public class PostTaiZhangShenHeModel {

    private int main_id;
    private String organ_id;
    private String user_id;
    private List<DataBean> data;

    public void setMain_id(int main_id) {
        this.main_id = main_id;
    }

    public void setOrgan_id(String organ_id) {
        this.organ_id = organ_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * type_id is the int id of the item the verdict belongs to; it is sent together with value
         * and jujue_content in the same entry.
         */
        private int type_id;
        private String jujue_content;
        /** 3 rejected, 2 approved. */
        private int value;

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setJujue_content(String jujue_content) {
            this.jujue_content = jujue_content;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
