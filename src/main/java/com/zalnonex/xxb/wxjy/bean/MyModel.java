/*
 * Mirrors a response whose data holds four int counts and a nested baseData object with a
 * head-image address and three name strings. It only stores values: each getter returns what its
 * setter or a JSON mapper put there. Unset fields keep 0 or null.
 */
package com.zalnonex.xxb.wxjy.bean;

public class MyModel {



    /**
     * code : 1
     * data : {"fabuCount":39,"guanzhuCount":2,"fansCount":1,"shoucangCount":3,"baseData":{"headimg":"http://app.example//tp5/public/./uploads/image/user/20180906/a74e03d63ee8a974ad67e56ed5ccd7f2.jpg","user_truename":"示例单位","organ_name":"咦","position_name":"书记"}}
     * msg : 返回成功
     */

    private int code;
    /**
     * Null until set, so getData().getBaseData() needs two null checks before any baseData field
     * is read.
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
     * Payload of the response; it has no code or msg of its own.
     */
    public static class DataBean {
        /**
         * fabuCount : 39
         * guanzhuCount : 2
         * fansCount : 1
         * shoucangCount : 3
         * baseData : {"headimg":"http://app.example//tp5/public/./uploads/image/user/20180906/a74e03d63ee8a974ad67e56ed5ccd7f2.jpg","user_truename":"示例单位","organ_name":"咦","position_name":"书记"}
         */

        private int fabuCount;
        /**
         * The counts are plain ints with no bound checks, so a count reads as given, or as 0 when
         * never set.
         */
        private int guanzhuCount;
        private int fansCount;
        private int shoucangCount;
        /**
         * Kept as a separate object, not merged into DataBean, matching the nested baseData key in
         * the sample.
         */
        private BaseDataBean baseData;

        public int getFabuCount() {
            return fabuCount;
        }

        public void setFabuCount(int fabuCount) {
            this.fabuCount = fabuCount;
        }

        public int getGuanzhuCount() {
            return guanzhuCount;
        }

        public void setGuanzhuCount(int guanzhuCount) {
            this.guanzhuCount = guanzhuCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getShoucangCount() {
            return shoucangCount;
        }

        public void setShoucangCount(int shoucangCount) {
            this.shoucangCount = shoucangCount;
        }

        public BaseDataBean getBaseData() {
            return baseData;
        }

        public void setBaseData(BaseDataBean baseData) {
            this.baseData = baseData;
        }

        /**
         * Has the same four keys as the first four fields of PersonHomeModel.DataBean but is a
         * distinct type, so one cannot stand in for the other.
         */
        public static class BaseDataBean {
            /**
             * headimg : http://app.example//tp5/public/./uploads/image/user/20180906/a74e03d63ee8a974ad67e56ed5ccd7f2.jpg
             * user_truename : 示例单位
             * organ_name : 咦
             * position_name : 书记
             */

            private String headimg;
            private String user_truename;
            private String organ_name;
            private String position_name;

            /**
             * Returns the image address string exactly as stored.
             */
            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getUser_truename() {
                return user_truename;
            }

            public void setUser_truename(String user_truename) {
                this.user_truename = user_truename;
            }

            public String getOrgan_name() {
                return organ_name;
            }

            public void setOrgan_name(String organ_name) {
                this.organ_name = organ_name;
            }

            public String getPosition_name() {
                return position_name;
            }

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }
        }
    }
}
