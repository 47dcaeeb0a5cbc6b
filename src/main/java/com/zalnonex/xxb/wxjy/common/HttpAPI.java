/*
 * Builds server addresses and lists the request paths the app uses. IMG_IP, IP, YSZC and YHXY are
 * computed once, when the class is first initialized, by passing fixed URLs through host. The
 * wxjy.server property therefore has to be set before any field of this class is first used, and
 * later changes to it have no effect on these values. The remaining constants are plain path
 * strings, most starting with v1/, kept apart from the base address; a few end with ? so text
 * appended to them becomes query text.
 */
package com.zalnonex.xxb.wxjy.common;

public class HttpAPI {

    /**
     * These initializers call host, which is declared below; this works because a static method
     * can be called from any static initializer, and System.getProperty reads the property at that
     * moment.
     */
    public static final String IMG_IP = host("http://assets.school-app.example/");
    public static final String IP = host("https://appapi.school-app.example/");

    /**
     * The one setting that points the app at another server: when the system property
     * "wxjy.server" holds a base such as "http://127.0.0.1:8080/", the scheme and host of url are
     * replaced by it; unset, url is returned as it is. Every host the code names goes through here.
     */
    public static String host(String url) {
        // Both null and an empty property value count as unset, so an empty setting leaves every
        // URL unchanged.
        String server = System.getProperty("wxjy.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+/?", server.endsWith("/") ? server : server + "/");
    }


    /**
     * Paths have no leading slash while IP ends in one, so plain concatenation such as IP +
     * URL_USER_INFO gives .../v1/getMyInfo with a single slash between them.
     */
    public static final String URL_USER_INFO = "v1/getMyInfo";
    public static final String URL_USER_INFO_MODEFY = "v1/modifyMyInfo";
    public static final String URL_LOGIN = "v1/login";
    public static final String URL_FORGOT_PWD = "v1/getBackPsdNew";
    public static final String URL_VERCODE = "v1/sendCode";
    public static final String URL_SET_PWD = "v1/setPassword";
    public static final String URL_GET_ZHUZHIJIAGOU = "v1/jieshouuser";
    public static final String URL_CHANGE_PASSWORD = "v1/changepassword";
    /**
     * A full URL ending in src=, so whatever is appended becomes that parameter's value; it is not
     * passed through host and so ignores wxjy.server.
     */
    public static final String YU_LAN_IP = "http://view.officeapps.live.com/op/view.aspx?src=";
    public static final String URL_MY = "v1/my";
    public static final String Shenpirecord = "v1/shenpirecord";
    //待我审批列表
    public static final String GetShenpi = "v1/getShenpi";
    //通过待审批
    public static final String ShenPiBaoxiuSuccess = "v1/shenPiBaoxiuSuccess";
    //通过或者拒绝
    public static final String ShenPiBaoxiuSuccessOrBao = "v1/shenPiBaoxiuSuccessOrBao";
    //拒绝
    public static final String ShenPiBaoxiuError = "v1/shenPiBaoxiuError";
    public static final String URL_GETTOKEN = "v1/getToken";
    /**
     * Holds the text LoginCode with no v1/ prefix, unlike the request paths around it.
     */
    public static final String LoginCode = "LoginCode";
    public static final String QueryRecordSchool = "v1/queryRecordSchool";
    /**
     * Full page URLs rather than paths, so they go through host like the base addresses and keep
     * their query string id=10 or id=9 after rewriting.
     */
    public static final String YSZC = host("https://api.school-app.example/xieyi.html?id=10");
    public static final String YHXY = host("https://api.school-app.example/xieyi.html?id=9");
    public static final String URL_WX_LOGIN = "v1/wxlogin";
    public static final String URL_WX_BIND = "v1/wxbind";
    public static final String queryDeviceJilu = "v1/queryDeviceJilu";
    public static final String getDeviceData = "v1/getDeviceData";
    /**
     * Ends with ?, so parameters appended directly follow as query text; the same holds for
     * PostHomelist, appLogList and PostFabuShuoshuo.
     */
    public static final String getPermissions = "v1/getPermissions?";
    public static final String GetSecondPermissions = "v1/getSecondPermissions";
    public static final String ArticlePinglunList = "v1/articlePinglunList";
    public static final String AddPinglun = "v1/addPinglun";
    public static final String SetArticleLike = "v1/setArticleLike";
    /**
     * QueryRecordDJGManage and queryRecordDJGManage hold the same path, so either name yields
     * identical text.
     */
    public static final String QueryRecordDJGManage = "v1/queryRecordDJGManage";
    public static final String queryRecordDJGManage = "v1/queryRecordDJGManage";
    public static final String GetWxData = "v1/getWxData";
    //个人首页文章列表
    public static final String PostHomelist = "v1/homelist?";

    //问题报修电话
    public static final String QueryProblemManage = "v1/queryProblemManage";
    //问题报修详情
    public static final String BaoxiuDetails = "v1/baoxiuDetails";

    //问题报修审核
    public static final String baoxiushenhe = "v1/baoxiushenhe";
    /**
     * From here on, several values such as weitijiaoDetail, lookSchoolList and lookDetail carry no
     * v1/ prefix; each string is just the constant's own name.
     */
    public static final String weitijiaoDetail = "weitijiaoDetail";
    public static final String lookSchoolList = "lookSchoolList";
    public static final String zhuanxiangLookList = "zhuanxiangLookList";
    public static final String lookDetail = "lookDetail";
    public static final String jiguanLiuyang = "v1/jiguanLiuyang";
    public static final String messageList = "v1/messageList";
    public static final String addAppLog = "v1/addAppLog";
    public static final String appLogList = "v1/appLogList?";
    public static final String outLogin = "v1/outLogin";
    public static final String sendMessage = "v1/sendMessage";
    public static final String getSendMessageList = "v1/getSendMessageList";
    public static final String Gaizhangtijiao = "v1/gaizhangtijiao";
    //整改单的详情
    public static final String GaizhangDetails = "v1/gaizhangDetails";
    public static final String Gaizhangshenhe = "v1/gaizhangshenhe";
    public static final String jiguanFoodsList = "v1/jiguanFoodsList";
    public static final String orderDetail = "v1/orderDetail";
    public static final String Feedbacktijiao = "v1/feedbacktijiao";
    public static final String SetGuanzhu = "v1/setGuanzhu";
    /**
     * The constant name and the path text differ: GetVoucher holds v1/getWXPingzheng.
     */
    public static final String GetVoucher = "v1/getWXPingzheng";
    public static final String GetWXUser = "v1/getWXUser";
    public static final String SetArticleShoucang = "v1/setArticleShoucang";

    public static final String PostPersonHome = "v1/personHome";
    public static final String PostFansList = "v1/fansList";
    public static final String PostMyGuanzhu = "v1/myGuanzhu";
    public static final String PostMyFabu = "v1/myFabu";
    public static final String MyShouCang = "v1/myshoucang";
    public static final String jiguanFoodsOrderList = "v1/jiguanFoodsOrderList";

    public static final String getMessageCount = "v1/getMessageCount";
    public static final String getZidingyizu = "v1/getZidingyizu";
    public static final String getZidingyizuPerson = "v1/getZidingyizuPerson";
    public static final String setMessageStatus = "v1/setMessageStatus";
    public static final String PostFabuShuoshuo = "v1/fabuShuoshuo?";
    public static final String getMassageTypeList = "v1/getMassageTypeList";
    public static final String getMainTypeList = "v1/getMainTypeList";
    public static final String getSendMessageDetail = "v1/getSendMessageDetail";
    //安全天天提交 审核详情
    public static final String aqtzDetails = "v1/aqtzDetails";
    public static final String aqtzShenhexuexiaoList = "v1/aqtzShenhexuexiaoList";
    //点击了审核学校名字提交审核
    public static final String shenheAqtz = "v1/shenheAqtz";
    public static final String getAqtzSchoolList = "v1/getAqtzSchoolList";
    public static final String getAqtzShenheList = "v1/getAqtzShenheList";
    /**
     * These scoring-related values also lack the v1/ prefix and equal their names.
     */
    public static final String pingfenList = "pingfenList";
    public static final String pingfenFinish = "pingfenFinish";
    public static final String pingfenSchoolList = "pingfenSchoolList";
    public static final String qupingfenlist = "qupingfenlist";
    public static final String qupingfendetail = "qupingfendetail";
    //年度评估指定学校列表
    public static final String niandupingguPingfenList = "niandupingguPingfenList";
    //年度评估指定学校评分
    public static final String niandupingguPingfen = "niandupingguPingfen";
    /**
     * PingfenSubList and pingfenSubList differ only in letter case, in name and in value alike, so
     * they are two different strings.
     */
    public static final String PingfenSubList = "PingfenSubList";
    public static final String pingfenSubList = "pingfenSubList";
    public static final String pingfen = "pingfen";
    //问题报修鉴定报修列表
    public static final String baoxiuYanshouList = "v1/baoxiuYanshouList";
    /**
     * 所有学校列表
     */
    public static final String faqixuexiaoList = "v1/faqixuexiaoList";
    /**
     * 指定学校id 的法人学校列表
     */
    public static final String faqirenLookList = "v1/faqirenLookList";

    /**
     * 获取周计划审批权限人
     */
        public static final String getShouqianzi = "v1/getShouqianzi";
        public static final String setShouqianzi = "v1/setShouqianzi";

    /**
     * 食谱
     */
    public static final String getfoodlist = "v1/getfoodlist";
    public static final String getedi = "v1/getedi";
    public static final String fooddetial = "v1/fooddetial";
    /**
     * 消息详情
     */
    public static final String getmessageDetails = "v1/getmessageDetails";

}
