/*
 * Maps a JSON response of code, msg and data through Gson, where data holds one preson object and
 * a list of TypeBean items. An item's type_content may arrive as a string or as an array of check
 * items. The @JsonAdapter on that field sends it through ContentAdapter, which turns either form
 * into one String, so the rest of TypeBean stays a flat set of fields. Keys are bound by field
 * name, so renaming a field breaks its mapping.
 */
package com.zalnonex.xxb.wxjy.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * code and msg are copied straight from the top-level keys; the shown code attaches no meaning to
 * their values.
 */
public class AqtzDetailsModel {

    /**
     * code : 1
     * data : {"type":[{"status":1,"type_key":1,"type_title":"关于对教师开展2018年度疫苗接种工作的通知","type_content":"<p>关于对教师开展2018年度疫苗接种工作的通知 关于对教师开展2018年度疫苗接种工作的通知</p>","type_method":"检查","end_time":"2018-10-21","organ_id":518,"find_time":"2018年9月18日","zhenggaijieguo":"原因分析：1","branch_name":"2018级综合部","jujue_time":"2018年9月19日","jujue_content":"来对应","type_id":88},{"status":1,"type_key":2,"type_title":"外环路上3个项目部因有人孤驾驶车辆拒绝被罚","type_content":[{"checktitle":"值班前对照检查\"十不准\"执行情况","checkid":281},{"checktitle":"实习期间应穿[a][b]总公司配发的工作服","checkid":282},{"checktitle":"班前有三分钟\"上岗互查\",工作中有检查和质询","checkid":284},{"checktitle":"检查怠工、瞌睡等现象","checkid":285},{"checktitle":"控制脱离四通站值班员视线内活动通道区域","checkid":286},{"checktitle":"工作时间禁止吃不卫生食品和饮料(如:瓜子、花生等)","checkid":287},{"checktitle":"严禁甩放隔动道岔","checkid":288}],"type_method":"问题记录","end_time":"2018-10-21","organ_id":518,"find_time":"2018年9月18日","zhenggaijieguo":"原因分析：奥斯卡江东父老就能用：原因分析：奥斯卡江东父老就能用：原因分析：奥斯卡江东父老就能用原因分析：奥斯卡江东父老就能用原因分析：奥斯卡江东父老就能用","branch_name":"2018级综合部","jujue_time":"2018年9月19日","jujue_content":null,"type_id":88,"item_id":282}],"preson":{"zhenggairen":"张三","yanshouren":"赵四","jianduren":"哈哈"}}
     * msg : 返回成功
     */

    private int code;
    /**
     * Null when the response has no data key or holds a JSON null, so callers check it before
     * reading type or preson.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
     * Holds the payload; Gson fills its two fields from the preson and type keys inside data.
     */
    public static class DataBean {
        /**
         * preson : {"zhenggairen":"张三","yanshouren":"赵四","jianduren":"哈哈"}
         * type : [{"status":1,"type_key":1,"type_title":"关于对教师开展2018年度疫苗接种工作的通知","type_content":"<p>关于对教师开展2018年度疫苗接种工作的通知 关于对教师开展2018年度疫苗接种工作的通知</p>","type_method":"检查","end_time":"2018-10-21","organ_id":518,"find_time":"2018年9月18日","zhenggaijieguo":"原因分析：1","branch_name":"2018级综合部","jujue_time":"2018年9月19日","jujue_content":"来对应","type_id":88},{"status":1,"type_key":2,"type_title":"外环路上3个项目部因有人孤驾驶车辆拒绝被罚","type_content":[{"checktitle":"值班前对照检查\"十不准\"执行情况","checkid":281},{"checktitle":"实习期间应穿[a][b]总公司配发的工作服","checkid":282},{"checktitle":"班前有三分钟\"上岗互查\",工作中有检查和质询","checkid":284},{"checktitle":"检查怠工、瞌睡等现象","checkid":285},{"checktitle":"控制脱离四通站值班员视线内活动通道区域","checkid":286},{"checktitle":"工作时间禁止吃不卫生食品和饮料(如:瓜子、花生等)","checkid":287},{"checktitle":"严禁甩放隔动道岔","checkid":288}],"type_method":"问题记录","end_time":"2018-10-21","organ_id":518,"find_time":"2018年9月18日","zhenggaijieguo":"原因分析：奥斯卡江东父老就能用：原因分析：奥斯卡江东父老就能用：原因分析：奥斯卡江东父老就能用原因分析：奥斯卡江东父老就能用原因分析：奥斯卡江东父老就能用","branch_name":"2018级综合部","jujue_time":"2018年9月19日","jujue_content":null,"type_id":88,"item_id":282}]
         */

        private PresonBean preson;
        /**
         * Starts as an empty list, so a response without a type key yields no items; an explicit
         * JSON null still replaces it with null.
         */
        private List<TypeBean> type=new ArrayList<>();

        public PresonBean getPreson() {
            return preson;
        }

        public void setPreson(PresonBean preson) {
            this.preson = preson;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        /**
         * Three name strings, each null when its key is absent.
         */
        public static class PresonBean {
            /**
             * zhenggairen : 张三
             * yanshouren : 赵四
             * jianduren : 哈哈
             */

            private String zhenggairen;
            private String yanshouren;
            private String jianduren;

            public String getJianduren() {
                return jianduren;
            }

            public void setJianduren(String jianduren) {
                this.jianduren = jianduren;
            }

            public String getZhenggairen() {
                return zhenggairen;
            }

            public void setZhenggairen(String zhenggairen) {
                this.zhenggairen = zhenggairen;
            }

            public String getYanshouren() {
                return yanshouren;
            }

            public void setYanshouren(String yanshouren) {
                this.yanshouren = yanshouren;
            }
        }

        /**
         * One item of data.type; Gson skips keys that have no matching field here, such as item_id
         * in the sample.
         */
        public static class TypeBean {
            /**
             * status : 1
             * type_key : 1
             * type_title : 关于对教师开展2018年度疫苗接种工作的通知
             * type_content : <p>关于对教师开展2018年度疫苗接种工作的通知 关于对教师开展2018年度疫苗接种工作的通知</p>
             * type_method : 检查
             * end_time : 2018-10-21
             * organ_id : 518
             * find_time : 2018年9月18日  发现时间
             * zhenggaijieguo : 原因分析：1
             * branch_name : 2018级综合部
             * jujue_time : 2018年9月19日
             * jujue_content : 来对应
             * type_id : 88  项目id
             */

            private int status;
            /**
             * In the sample, type_key 1 carries HTML text in type_content and type_key 2 carries a
             * check-item list; the code itself does not branch on this value.
             */
            private int type_key;
            private String type_title;
            /**
             * The sample holds HTML markup such as <p>…</p>, not plain text, or a list of check
             * items, which is read as their titles one per line.
             */
            @JsonAdapter(ContentAdapter.class)
            private String type_content;
            private String type_method;
            private String end_time; //截止日期
            private int organ_id;
            private String find_time;    //发现日期
            private String zhenggaijieguo;
            private String branch_name;
            private String jujue_time;
            /**
             * Gson keeps this empty-string default only when the key is missing; a JSON null, as
             * in the sample's second item, sets the field to null.
             */
            private String jujue_content="";  //拒绝原因

            private int type_id;

            public String getFind_time() {
                return find_time;
            }

            public void setFind_time(String find_time) {
                this.find_time = find_time;
            }

            public String getZhenggaijieguo() {
                return zhenggaijieguo;
            }

            public void setZhenggaijieguo(String zhenggaijieguo) {
                this.zhenggaijieguo = zhenggaijieguo;
            }

            public String getJujue_content() {
                return jujue_content;
            }

            public void setJujue_content(String jujue_content) {
                this.jujue_content = jujue_content;
            }

            public String getJujue_time() {
                return jujue_time;
            }

            public void setJujue_time(String jujue_time) {
                this.jujue_time = jujue_time;
            }

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public String getType_title() {
                return type_title;
            }

            public void setType_title(String type_title) {
                this.type_title = type_title;
            }

            public String getBranch_name() {
                return branch_name;
            }

            public void setBranch_name(String branch_name) {
                this.branch_name = branch_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType_key() {
                return type_key;
            }

            public void setType_key(int type_key) {
                this.type_key = type_key;
            }

            /**
             * Returns the text ContentAdapter produced, either the original string or the joined
             * check titles, never the list itself.
             */
            public String getType_content() {
                return type_content;
            }

            public void setType_content(String type_content) {
                this.type_content = type_content;
            }

            public String getType_method() {
                return type_method;
            }

            public void setType_method(String type_method) {
                this.type_method = type_method;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getOrgan_id() {
                return organ_id;
            }

            public void setOrgan_id(int organ_id) {
                this.organ_id = organ_id;
            }
        }
    }

    /**
     * Reads type_content as a string, or joins the checktitle of each check item in a list with
     * line breaks.
     */
    static class ContentAdapter extends TypeAdapter<String> {
        /**
         * Writes the stored text as a JSON string, or null, so an item read from a list is written
         * back as its joined titles rather than as an array.
         */
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) {
            // Parses the whole value into a tree first so its shape can be checked before choosing
            // how to read it; this consumes the value from the reader.
            JsonElement json = JsonParser.parseReader(in);
            if (!json.isJsonArray()) {
                // A primitive comes back as its text, so a number becomes its digits; an object
                // would throw from getAsString.
                return json.getAsString();
            }
            StringBuilder text = new StringBuilder();
            // Each element must be an object with a checktitle key: a non-object throws
            // IllegalStateException, and a missing key makes get return null, so the next call
            // throws NullPointerException.
            for (JsonElement item : json.getAsJsonArray()) {
                // A line break is added only once the text is non-empty, so titles A and B give A,
                // a newline, then B, and an empty array gives an empty string.
                text.append(text.length() > 0 ? "\n" : "").append(item.getAsJsonObject().get("checktitle").getAsString());
            }
            return text.toString();
        }
    }
}
