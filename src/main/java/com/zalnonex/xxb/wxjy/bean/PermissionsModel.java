/*
 * Mirrors a response whose data carries an organ name and three lists: carousel entries with an id
 * and an image address, and two lists of rule entries with id, name, alias and icon address. The
 * two rule types have identical fields but are separate classes, so code that handles both has to
 * treat them apart. Lists are exposed directly, so a caller that changes a returned list changes
 * the model's data.
 */
package com.zalnonex.xxb.wxjy.bean;

import java.util.List;

public class PermissionsModel {


    /**
     * code : 1
     * data : {"carouseArr":[{"carousel_id":11,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180828/1535424647235464503.jpg"},{"carousel_id":10,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180827/1535362194183897339.jpg"},{"carousel_id":9,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180827/1535359542248759494.png"},{"carousel_id":8,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180818/1534579225110127580.jpg"},{"carousel_id":7,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180802/1533194863211861599.png"}],"manageRules":[{"quanxian_id":24,"quanxian_name":"avb","quanxian_alias":"4","quanxian_icon":"http://203.0.113.10/tp5/public/./uploads/image/20180828/1535425211209789229.jpg"}],"commonRules":[],"organName":"人力资源"}
     * msg : 返回成功
     */

    private int code;
    /**
     * Null until set, and every list inside it also needs a null check.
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
     * Payload of the response; organName is a single String beside the three lists.
     */
    public static class DataBean {
        /**
         * carouseArr : [{"carousel_id":11,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180828/1535424647235464503.jpg"},{"carousel_id":10,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180827/1535362194183897339.jpg"},{"carousel_id":9,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180827/1535359542248759494.png"},{"carousel_id":8,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180818/1534579225110127580.jpg"},{"carousel_id":7,"imgurl":"http://203.0.113.10/tp5/public/./uploads/image/20180802/1533194863211861599.png"}]
         * manageRules : [{"quanxian_id":24,"quanxian_name":"avb","quanxian_alias":"4","quanxian_icon":"http://203.0.113.10/tp5/public/./uploads/image/20180828/1535425211209789229.jpg"}]
         * commonRules : []
         * organName : 人力资源
         */

        private String organName;
        /**
         * The three list fields have no initializer, so they are null until set, while Gson maps
         * an empty JSON array, such as commonRules in the sample, to an empty list.
         */
        private List<CarouseArrBean> carouseArr;
        private List<ManageRulesBean> manageRules;
        /**
         * commonRules uses its own element type even though its entries match manageRules field
         * for field.
         */
        private List<CommonRulesBean> commonRules;

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        /**
         * Returns the list field itself, not a copy, so edits by the caller show up here.
         */
        public List<CarouseArrBean> getCarouseArr() {
            return carouseArr;
        }

        public void setCarouseArr(List<CarouseArrBean> carouseArr) {
            this.carouseArr = carouseArr;
        }

        public List<ManageRulesBean> getManageRules() {
            return manageRules;
        }

        public void setManageRules(List<ManageRulesBean> manageRules) {
            this.manageRules = manageRules;
        }

        public List<CommonRulesBean> getCommonRules() {
            return commonRules;
        }

        public void setCommonRules(List<CommonRulesBean> commonRules) {
            this.commonRules = commonRules;
        }

        /**
         * One carousel entry: an int id and an image address string.
         */
        public static class CarouseArrBean {
            /**
             * carousel_id : 11
             * imgurl : http://203.0.113.10/tp5/public/./uploads/image/20180828/1535424647235464503.jpg
             */

            private int carousel_id;
            private String imgurl;

            public int getCarousel_id() {
                return carousel_id;
            }

            public void setCarousel_id(int carousel_id) {
                this.carousel_id = carousel_id;
            }

            /**
             * Returns the image address string exactly as stored.
             */
            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }

        /**
         * Rule entry from manageRules; quanxian_alias is a String even though the sample holds
         * digits, so comparing it with an int needs parsing first.
         */
        public static class ManageRulesBean {
            /**
             * quanxian_id : 24
             * quanxian_name : avb
             * quanxian_alias : 4
             * quanxian_icon : http://203.0.113.10/tp5/public/./uploads/image/20180828/1535425211209789229.jpg
             */

            private int quanxian_id;
            private String quanxian_name;
            private String quanxian_alias;
            private String quanxian_icon;

            public String getQuanxian_name() {
                return quanxian_name;
            }

            public void setQuanxian_name(String quanxian_name) {
                this.quanxian_name = quanxian_name;
            }

            public String getQuanxian_alias() {
                return quanxian_alias;
            }

            public void setQuanxian_alias(String quanxian_alias) {
                this.quanxian_alias = quanxian_alias;
            }

            public int getQuanxian_id() {
                return quanxian_id;
            }

            public void setQuanxian_id(int quanxian_id) {
                this.quanxian_id = quanxian_id;
            }

            /**
             * Returns the icon address string as received; nothing here loads or checks it.
             */
            public String getQuanxian_icon() {
                return quanxian_icon;
            }

            public void setQuanxian_icon(String quanxian_icon) {
                this.quanxian_icon = quanxian_icon;
            }
        }

        /**
         * Has the same fields and accessors as ManageRulesBean, as its sample comment repeats, but
         * is filled from commonRules, which is empty in the sample.
         */
        public static class CommonRulesBean {
            /**
             * quanxian_id : 24
             * quanxian_name : avb
             * quanxian_alias : 4
             * quanxian_icon : http://203.0.113.10/tp5/public/./uploads/image/20180828/1535425211209789229.jpg
             */

            private int quanxian_id;
            private String quanxian_name;
            private String quanxian_alias;
            private String quanxian_icon;

            public String getQuanxian_name() {
                return quanxian_name;
            }

            public void setQuanxian_name(String quanxian_name) {
                this.quanxian_name = quanxian_name;
            }

            public String getQuanxian_alias() {
                return quanxian_alias;
            }

            public void setQuanxian_alias(String quanxian_alias) {
                this.quanxian_alias = quanxian_alias;
            }

            /**
             * quanxian_id is an int, so an id outside the int range cannot be stored here.
             */
            public int getQuanxian_id() {
                return quanxian_id;
            }

            public void setQuanxian_id(int quanxian_id) {
                this.quanxian_id = quanxian_id;
            }

            public String getQuanxian_icon() {
                return quanxian_icon;
            }

            public void setQuanxian_icon(String quanxian_icon) {
                this.quanxian_icon = quanxian_icon;
            }
        }
    }
}
