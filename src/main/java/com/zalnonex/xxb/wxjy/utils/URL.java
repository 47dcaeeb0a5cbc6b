/*
 * Holds the app's endpoint addresses as string constants, most of them built at class
 * initialization by appending a path to the shared base XXB. Constants ending in "?" expect the
 * caller to append a query string. Those ending in "id=" expect an id to be appended. The rest are
 * used as complete addresses. Nothing here sends requests; other code reads these values and
 * supplies the parameters.
 */
package com.zalnonex.xxb.wxjy.utils;

import com.zalnonex.xxb.wxjy.common.HttpAPI;

public class URL {
    /**
     * Base for the concatenated constants below, so changing it changes every constant built from
     * XXB. It does not change addcomment, which spells out its full address.
     */
    public static final String XXB = "https://api.campus-app.example/v1/";
    public static final String GetAllSchool = XXB + "getSchoolList";
    public static final String DuDaoXueList = XXB + "getList?";
    public static final String HtmlPingLun = XXB + "getcomment";
    public static final String ShenPiLieBiao = XXB + "shenpilist?";
    public static final String NewsZhuangTai = XXB + "setMessageStatus?";
    public static final String QIngJiaShenPi = XXB + "replyqingjia?";
    public static final String ShenPiBaoxiuSuccess = XXB + "shenPiBaoxiuSuccess?";
    public static final String BaoXiuJiLuWTJiaoShi = XXB + "queryProblemSchool?";
    public static final String BaoXiuTiJiaoWenTiGuZhang = XXB + "/problemtijiao?";
    public static final String BaoXiuTiJiao = XXB + "baoxiutijiao?";
    public static final String JieShouRen = XXB + "jieshouuser?";
    public static final String JieShouRenSerch = XXB + "organsel?";
    public static final String CeShiToken = XXB + "getToken?";
    public static final String DeviceData = XXB + "getDeviceData?";
    public static final String zeren = XXB + "zerenDuXue?";
    public static final String AddProblems = XXB + "addProblems?";

    /**
     * The three detail page addresses go through HttpAPI.host rather than XXB. Each ends in id= so
     * the caller appends the record id; for example, id 42 turns the tail into ?id=42.
     */
    public static final String DetailsH5 = HttpAPI.host("http://h5.campus-app.example/DuDaoXiangQing.html?id=");
    public static final String DetailsH5YueBao = HttpAPI.host("http://h5.campus-app.example/yuebaoDetail.html?id=");
    public static final String DetailsH5GongGao = HttpAPI.host("http://h5.campus-app.example/detail.html?id=");
    //评论
    public static final String addcomment = "https://api.campus-app.example/v1/dudao/Comment/addcomment";
//请假

    public static final String qingjiacount = XXB + "qingjiacount?";
    //   请假列表
    public static final String qingjialist = XXB + "qingjialist?";
    //    添加请假申请
    public static final String addApplyQinajia = XXB + "addApply?";
    //    老师审批获取所有班级
    public static final String alllie = XXB + "alllie?";
    public static final String monthlist = XXB + "monthlist?";
    public static final String qingjiadetail = XXB + "qingjiadetail?";
    public static final String delqingjia = XXB + "delqingjia?";
    public static final String myReceiverList = XXB + "getReceiverList?";
    public static final String questionlist = XXB + "questionlist";
}
