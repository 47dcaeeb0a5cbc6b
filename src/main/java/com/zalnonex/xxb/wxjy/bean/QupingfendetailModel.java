/*
 * Holds a reply made of a code string, a msg string and one nested DataBean, each read and written
 * only through plain getters and setters with no checks or conversion. DataBean carries a set of
 * string fields and a list of FuJianModel entries under shangbao. Every score-like value,
 * including score, score1, ziping_score and pingfen, is a String, so any arithmetic needs parsing
 * by the caller, and a value never set stays null.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

public class QupingfendetailModel {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested static class, so it can be created without an outer QupingfendetailModel instance;
     * its fields start null until their setters run.
     */
    public static class DataBean {

        private String pingfen;
        private String type_title;
        private String score;
        private String type_title2;
        private String tijiaotime;
        private String type_status;
        private String ziping_score;

        private String conment;

        /**
         * Reads conment1, which is declared further down; Java allows this because field order
         * does not matter inside method bodies.
         */
        public String getConment1() {
            return conment1;
        }

        public void setConment1(String conment1) {
            this.conment1 = conment1;
        }

        private String conment1;



        /**
         * Kept by reference as given: the setter stores the caller's list itself, so later changes
         * to that list show through getShangbao.
         */
        private List<FuJianModel> shangbao;

        public List<FuJianModel> getShangbao() {
            return shangbao;
        }

        public void setShangbao(List<FuJianModel> shangbao) {
            this.shangbao = shangbao;
        }

        public String getPingfen() {
            return pingfen;
        }

        public void setPingfen(String pingfen) {
            this.pingfen = pingfen;
        }

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getType_title2() {
            return type_title2;
        }

        public void setType_title2(String type_title2) {
            this.type_title2 = type_title2;
        }

        public String getTijiaotime() {
            return tijiaotime;
        }

        public void setTijiaotime(String tijiaotime) {
            this.tijiaotime = tijiaotime;
        }

        public String getType_status() {
            return type_status;
        }

        public void setType_status(String type_status) {
            this.type_status = type_status;
        }

        public String getZiping_score() {
            return ziping_score;
        }

        public void setZiping_score(String ziping_score) {
            this.ziping_score = ziping_score;
        }

        public String getConment() {
            return conment;
        }

        public void setConment(String conment) {
            this.conment = conment;
        }


        private String score1;

        public String getScore1() {
            return score1;
        }

        public void setScore1(String score1) {
            this.score1 = score1;
        }
    }
}
