/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service interface, which Retrofit
 * implements at runtime. Each method maps one relative path, an HTTP verb and its parameters onto
 * a request. Most calls are form-encoded POSTs whose @Field values become the request body. A few
 * are GETs carrying @Query parameters, and three POST a whole object via @Body. Every method
 * returns an RxJava Observable of a response model, so callers subscribe to run the request and
 * receive the parsed result. No state is held here: the base URL, converter and call adapter all
 * come from the Retrofit instance that creates this interface.
 */
package com.zalnonex.xxb.wxjy.common;

import com.zalnonex.xxb.wxjy.bean.AddPingLunModel;
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.bean.AppLogListModel;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.bean.AqtzSchoolListModel;
import com.zalnonex.xxb.wxjy.bean.BanBenModel;
import com.zalnonex.xxb.wxjy.bean.BaoXiuInfoNewModel;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuModel;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;
import com.zalnonex.xxb.wxjy.bean.FansListModel;
import com.zalnonex.xxb.wxjy.bean.FoodListModel;
import com.zalnonex.xxb.wxjy.bean.FooddetialModel;
import com.zalnonex.xxb.wxjy.bean.FoodsListModel;
import com.zalnonex.xxb.wxjy.bean.FoodsOrderListModel;
import com.zalnonex.xxb.wxjy.bean.GaiZhangJInduModel;
import com.zalnonex.xxb.wxjy.bean.GaiZhangLieBiaoModel;
import com.zalnonex.xxb.wxjy.bean.GaizhangDetailModel;
import com.zalnonex.xxb.wxjy.bean.GongZhangShenPiRenModel;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.bean.LiuyangModel;
import com.zalnonex.xxb.wxjy.bean.LoginModel;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.bean.LookSchoolListModel;
import com.zalnonex.xxb.wxjy.bean.MainTypeListModel;
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageDetailsModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.bean.MyDaTaModel;
import com.zalnonex.xxb.wxjy.bean.MyGuanzhuModel;
import com.zalnonex.xxb.wxjy.bean.MyModel;
import com.zalnonex.xxb.wxjy.bean.NianDuPingfenSubListModel;
import com.zalnonex.xxb.wxjy.bean.NiandupingguPingfenListModel;
import com.zalnonex.xxb.wxjy.bean.OrderDetailModel;
import com.zalnonex.xxb.wxjy.bean.PermissionsModel;
import com.zalnonex.xxb.wxjy.bean.PersonHomeModel;
import com.zalnonex.xxb.wxjy.bean.PingfenListModel;
import com.zalnonex.xxb.wxjy.bean.PingfenSchoolListModel;
import com.zalnonex.xxb.wxjy.bean.PingfenSubListModel;
import com.zalnonex.xxb.wxjy.bean.PinglunModel;
import com.zalnonex.xxb.wxjy.bean.PostNianDuPingFen;
import com.zalnonex.xxb.wxjy.bean.PostSendMessageModel;
import com.zalnonex.xxb.wxjy.bean.PostTaiZhangShenHeModel;
import com.zalnonex.xxb.wxjy.bean.ProgressDetailsModel;
import com.zalnonex.xxb.wxjy.bean.QianZiModel;
import com.zalnonex.xxb.wxjy.bean.QueryProblemManageModel;
import com.zalnonex.xxb.wxjy.bean.QupingfendetailModel;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.bean.SchoolListModel;
import com.zalnonex.xxb.wxjy.bean.SecondPermissionsModel;
import com.zalnonex.xxb.wxjy.bean.SendMessageDetailModel;
import com.zalnonex.xxb.wxjy.bean.ShenheAqtzModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.bean.VoucherModel;
import com.zalnonex.xxb.wxjy.bean.WXUserModel;
import com.zalnonex.xxb.wxjy.bean.WxDataModel;
import com.zalnonex.xxb.wxjy.bean.ZhuanxiangLookListModel;
import com.zalnonex.xxb.wxjy.bean.ZidingyizuModel;
import com.zalnonex.xxb.wxjy.bean.ZidingyizuPersonModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.bean.ZuZhiModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BaseApi {


    //获取token
    @GET("v1/getToken")
    Observable<TokenModel> getToken();

    //发送验证码
    @FormUrlEncoded
    @POST("v1/sendCode")
    Observable<BaseBean> postVercode(@Field("mobile") String phone);

    //登录接口
    @FormUrlEncoded
    @POST("v1/login")
    Observable<LoginModel> postLogin(@Field("user_login") String user_login, @Field("user_pass") String user_pass, @Field("type") String type);

    //退出登录接口
    @FormUrlEncoded
    @POST("v1/outLogin")
    Observable<BaseBean> outLogin(@Field("user_id") String user_id);

    /**
     * Form POST of the user id and the new password under the key user_pass, the same key the
     * login call uses. Unlike the change-password call further down, it sends no old password.
     */
    @FormUrlEncoded
    @POST("v1/setPassword")
    Observable<BaseBean> postSetPwd(@Field("user_id") String user_id, @Field("user_pass") String newpassword);

    /**
     * Posts code_no together with user_id to the path LoginCode. That path has no v1/ prefix, so
     * it resolves directly under the base URL. codeSuccess below posts the same code_no alone to
     * another unprefixed path.
     */
    @FormUrlEncoded
    @POST("LoginCode")
    Observable<BaseBean> LoginCode(@Field("code_no") String code_no,
                                   @Field("user_id") String user_id);

    /**
     * Sends only code_no, with no user id, to the unprefixed codeSuccess path, and expects the
     * generic BaseBean reply.
     */
    @FormUrlEncoded
    @POST("codeSuccess")
    Observable<BaseBean> codeSuccess(@Field("code_no") String code_no);

    /**
     * Form POST of four string identifiers: main_id, organ_id, user_id and type. Any of them
     * passed as null is left out of the body, and the reply is parsed into MainTypeListModel.
     */
    @FormUrlEncoded
    @POST("v1/getMainTypeList")
    Observable<MainTypeListModel> getMainTypeList(@Field("main_id") String main_id,
                                                  @Field("organ_id") String organ_id
            , @Field("user_id") String user_id,
                                                  @Field("type") String type);


    //检查更新
    @GET("v1/getedi")
    Observable<BanBenModel> getedi(@Query("type") String type,
                                   @Query("system") String system);

    //绑定和登录
    @FormUrlEncoded
    @POST("v1/wxlogin")
    Observable<LoginModel> postThirdBind(@Field("user_login") String user_login,
                                         @Field("pwd") String pwd,
                                         @Field("wx_openid") String wx_openid,
                                         @Field("type") String type);

    //第三方登录
    @FormUrlEncoded
    @POST("v1/wxlogin")
    Observable<LoginModel> postThirdLogin(@Field("wx_openid") String wx_openid);


    //个人资料
    @GET("v1/getMyInfo")
    Observable<MyDaTaModel> postUserInfo(@Query("user_id") String user_id);

    //我的
    @FormUrlEncoded
    @POST("v1/my")
    Observable<MyModel> PostMy(@Field("user_id") String user_id);


    //获取签字
    @FormUrlEncoded
    @POST("v1/getShouqianzi")
    Observable<QianZiModel> getShouqianzi(@Field("user_id") String user_id);


    //设置用户信息
    @FormUrlEncoded
    @POST("v1/modifyMyInfo")
    Observable<BaseBean> getModifyUserInfo(@FieldMap Map< String, String > params);


    //设置签字
    @FormUrlEncoded
    @POST("v1/setShouqianzi")
    Observable<BaseBean> setShouqianzi(@Field("user_id") String user_id,
                                       @Field("qianzi_img") String qianzi_img);

    //获取权限
    @FormUrlEncoded
    @POST("v1/getPermissions?")
    Observable<PermissionsModel> PostPermissions(@Field("user_id") String user_id);

    //修改密码接口
    @FormUrlEncoded
    @POST("v1/changepassword")
    Observable<BaseBean> postLostPassWork(@Field("user_id") String user_id,
                                          @Field("oldpassword") String oldpassword,
                                          @Field("newpassword") String newpassword);

    //重设密码
    @FormUrlEncoded
    @POST("v1/getBackPsdNew")
    Observable<BaseBean> postForgotPwd(@Field("mobile") String mobile,
                                       @Field("pwd") String pwd,
                                       @Field("code") String code,
                                       @Field("type") String type);


    //获取设备列表
    @FormUrlEncoded
    @POST("v1/getDeviceData")
    Observable<DeviceDataModel> PostDeviceData(@Field("device_number") String device_number,
                                               @Field("organ_id") String organ_id);

    //提交反馈
    @FormUrlEncoded
    @POST("v1/feedbacktijiao")
    Observable<BaseBean> PostFeedbacktijiao(@Field("user_id") String user_id,
                                            @Field("feedback_title") String feedback_title);

    //主页
    @FormUrlEncoded
    @POST("v1/homelist?")
    Observable<HomelistModel> PostHomelist(@Field("user_id") String user_id,
                                           @Field("type") String type,
                                           @Field("organ_id") String organ_id,
                                           @Field("page") String page);

    //文章点赞
    @FormUrlEncoded
    @POST("v1/setArticleLike")
    Observable<BaseBean> PostSetArticleLike(@Field("user_id") String user_id,
                                            @Field("article_id") String article_id,
                                            @Field("status") String status);

    //文章收藏
    @FormUrlEncoded
    @POST("v1/setArticleShoucang")
    Observable<BaseBean> PostSetArticleShoucang(@Field("user_id") String user_id,
                                                @Field("article_id") String article_id,
                                                @Field("status") String status);

    //我的收藏
    @FormUrlEncoded
    @POST("v1/myshoucang")
    Observable<HomelistModel> PostMyShouCang(@Field("user_id") String user_id,
                                             @Field("page") String page);

    //发表说说
    @FormUrlEncoded
    @POST("v1/fabuShuoshuo?")
    Observable<BaseBean> postFabuShuoshuo(@Field("user_id") String user_id,
                                          @Field("type") String type,
                                          @Field("organ_id") String organ_id,
                                          @Field("branch_id") String branch_id,
                                          @Field("personal_title") String personal_title,
                                          @Field("img_url") String img_url,
                                          @Field("small_video_url") String small_video_url);


    //我发表的说说
    @FormUrlEncoded
    @POST("v1/myFabu")
    Observable<HomelistModel> PostMyFabu(@Field("user_id") String user_id,
                                         @Field("page") String page);

    //操作记录
    @FormUrlEncoded
    @POST("v1/queryRecordSchool")
    Observable<BaoXiuJiLuNewsModel> PostQueryRecordSchool(@Field("user_id") String user_id,
                                                          @Field("type") String type,
                                                          @Field("page") String page,
                                                          @Field("style") String style);

    //获取评论
    @FormUrlEncoded
    @POST("v1/articlePinglunList")
    Observable<PinglunModel> PostArticlePinglunList(@Field("user_id") String user_id,
                                                    @Field("article_id") String article_id,
                                                    @Field("page") String page);

    //添加评论
    @FormUrlEncoded
    @POST("v1/addPinglun")
    Observable<AddPingLunModel> PostaddPinglun(@Field("user_id") String user_id,
                                               @Field("article_id") String article_id,
                                               @Field("pinglun") String pinglun);


    //设置关注
    @FormUrlEncoded
    @POST("v1/setGuanzhu")
    Observable<BaseBean> PostSetGuanzhu(@Field("user_id") String user_id,
                                        @Field("toUser_id") String toUser_id,
                                        @Field("type") String type);

    //我关注的人列表
    @FormUrlEncoded
    @POST("v1/myGuanzhu")
    Observable<MyGuanzhuModel> PostMyGuanzhu(@Field("user_id") String user_id,
                                             @Field("page") String page,
                                             @Field("toUser_id") String toUser_id);

    //获取粉丝列表
    @FormUrlEncoded
    @POST("v1/fansList")
    Observable<FansListModel> PostFansList(@Field("user_id") String user_id,
                                           @Field("page") String page,
                                           @Field("toUser_id") String toUser_id);

    //获取主页人
    @FormUrlEncoded
    @POST("v1/personHome")
    Observable<PersonHomeModel> PostPersonHome(@Field("user_id") String user_id,
                                               @Field("toUser_id") String toUser_id);


    //获取微信报修记录
    @FormUrlEncoded
    @POST("v1/queryDeviceJilu")
    Observable<BaoXiuJiLuNewsModel> PostQueryDeviceJilu(@Field("device_id") String device_id,
                                                        @Field("page") String page,
                                                        @Field("device_number") String device_number);

    //获取微信用户
    @FormUrlEncoded
    @POST("v1/getWXUser")
    Observable<WXUserModel> PostGetWXUser(@Field("baoxiu_id") String baoxiu_id);


    //获取微信数据
    @FormUrlEncoded
    @POST("v1/getWxData")
    Observable<WxDataModel> PostGetWxData(@Field("baoxiu_id") String baoxiu_id);

    //获取电子凭证 生成图片
    @FormUrlEncoded
    @POST("v1/getWXPingzheng")
    Observable<VoucherModel> PostGetVoucher(@Field("baoxiu_id") String baoxiu_id);



    /**
     * 每日报修
     */
    //报修管理
    @FormUrlEncoded
    @POST("v1/queryProblemManage")
    Observable<QueryProblemManageModel> PostQueryProblemManage(@Field("organ_id") String organ_id,
                                                               @Field("type") String type,
                                                               @Field("page") String page);

    //报修详情
    @FormUrlEncoded
    @POST("v1/baoxiuDetails")
    Observable<BaoXiuInfoNewModel> PostBaoxiuDetails(@Field("baoxiu_id") String baoxiu_id);

    //通过报修
    @FormUrlEncoded
    @POST("v1/shenPiBaoxiuSuccess")
    Observable<BaseBean> PostShenPiBaoxiuSuccess(@Field("user_id") String user_id,
                                                 @Field("baoxiu_id") String baoxiu_id,
                                                 @Field("status") String status);
    //通过报修
    @FormUrlEncoded
    @POST("v1/shenPiBaoxiuSuccessOrBao")
    Observable<BaseBean> PostShenPiBaoxiuSuccessOrBao(@Field("user_id") String user_id,
                                                      @Field("baoxiu_id") String baoxiu_id,
                                                      @Field("status") String status);

    //拒绝报修
    @FormUrlEncoded
    @POST("v1/shenPiBaoxiuError")
    Observable<BaseBean> PostShenPiBaoxiuError(@Field("baoxiu_id") String baoxiu_id,
                                               @Field("reason") String reason,
                                               @Field("isjujue") String isjujue,
                                               @Field("status") String status);


    //报修记录
    @FormUrlEncoded
    @POST("v1/queryRecordDJGManage")
    Observable<BaoXiuJiLuModel> PostQueryRecordDJGManage(@Field("user_id") String user_id,
                                                         @Field("type") String type,
                                                         @Field("page") String page);

    //报修记录
    @FormUrlEncoded
    @POST("v1/queryRecordDJGManage")
    Observable<BaoXiuJiLuNewsModel> queryRecordDJGManage(@Field("user_id") String user_id,
                                                         @Field("type") String type,
                                                         @Field("page") String page);


    /**
     * From here on, several score-related calls use paths without the v1/ prefix. For example,
     * pingfenList posts user_id, branch_id and page to base URL + pingfenList, not base URL +
     * v1/pingfenList. page is a String, so callers convert the number themselves.
     */
    @FormUrlEncoded
    @POST("pingfenList")
    Observable<PingfenListModel> pingfenList(@Field("user_id")String user_id ,
                                             @Field("branch_id")String branch_id ,
                                             @Field("page")String page);

    /**
     * Submits one entry with six form fields. score1, conment1 and url are sent under exactly
     * these keys next to the type_organ_id/branch_id pair and user_id. Only a BaseBean status
     * comes back.
     */
    @FormUrlEncoded
    @POST("pingfen")
    Observable<BaseBean> pingfen(@Field("type_organ_id")String type_organ_id ,
                                 @Field("branch_id")String branch_id ,
                                 @Field("user_id")String user_id ,
                                 @Field("score1")String score1 ,
                                 @Field("conment1")String conment1 ,
                                 @Field("url")String url);

    /**
     * Posts main_id, organ_id, user_id and branch_id to pingfenFinish. Only a BaseBean is expected
     * back, so any result data has to be fetched through another call.
     */
    @FormUrlEncoded
    @POST("pingfenFinish")
    Observable<BaseBean> pingfenFinish(@Field("main_id")String main_id ,
                                       @Field("organ_id")String organ_id ,
                                       @Field("user_id")String user_id ,
                                       @Field("branch_id")String branch_id);

    /**
     * pingfenSubList and PingfenSubList below are separate endpoints whose paths differ only in
     * letter case. This one sends organ_id, sends no page field, and returns PingfenSubListModel.
     */
    @FormUrlEncoded
    @POST("pingfenSubList")
    Observable<PingfenSubListModel> pingfenSubList(@Field("main_id")String main_id ,
                                                   @Field("organ_id")String organ_id ,
                                                   @Field("user_id")String user_id );

    /**
     * Capitalized path, keyed by main_id and user_id and paged by page, parsed into
     * NianDuPingfenSubListModel. Swapping it with the lowercase method above would hit a different
     * path with a different body and a different model.
     */
    @FormUrlEncoded
    @POST("PingfenSubList")
    Observable<NianDuPingfenSubListModel> PingfenSubList(@Field("main_id")String main_id ,
                                                         @Field("user_id")String user_id ,
                                                         @Field("page")String page );

    /**
     * Detail lookup keyed by type_organ_id, branch_id and user_id. This is the same
     * type_organ_id/branch_id pair that pingfen submits.
     */
    @FormUrlEncoded
    @POST("qupingfendetail")
    Observable<QupingfendetailModel> qupingfendetail(@Field("type_organ_id")String type_organ_id ,
                                                     @Field("branch_id")String branch_id ,
                                                     @Field("user_id")String user_id );

    /**
     * Posts main_id, type_id and user_id to qupingfenlist and returns QupingfenlistModel. No page
     * field is sent, so the client requests no paging.
     */
    @FormUrlEncoded
    @POST("qupingfenlist")
    Observable<QupingfenlistModel> qupingfenlist(@Field("main_id")String main_id ,
                                                 @Field("type_id")String type_id ,
                                                 @Field("user_id")String user_id );

    /**
     * GET request: both values travel in the query string and no body is sent. For example, ids 12
     * and 1 give v1/pross?gaizhang_id=12&gaizhang_status=1.
     */
    @GET("v1/pross")
    Observable<GaiZhangJInduModel> Pross(@Query("gaizhang_id") String gaizhang_id,
                                         @Query("gaizhang_status") String gaizhang_status);

    /**
     * Paged list with optional key and cate filters. Passing null for either one omits that field
     * entirely, while an empty string sends the key with no value.
     */
    @FormUrlEncoded
    @POST("pingfenSchoolList")
    Observable<PingfenSchoolListModel> pingfenSchoolList(@Field("main_id")String main_id ,
                                                         @Field("branch_id")String branch_id ,
                                                         @Field("user_id")String user_id ,
                                                         @Field("page")String page  ,
                                                         @Field("key")String key,
                                                         @Field("cate")String cate);

    /**
     * GET with four query parameters, including the quanxian_id that GetSecondPermissions and
     * Gaizhangshenhe send as a form field instead.
     */
    @GET("v1/shenpirecord")
    Observable<GaiZhangLieBiaoModel> Shenpirecord(@Query("user_id") String user_id,
                                                  @Query("page") String page,
                                                  @Query("type") String type,
                                                  @Query("quanxian_id") String quanxian_id);


    @POST("niandupingguPingfen")
    Observable<BaseBean> niandupingguPingfen(@Body PostNianDuPingFen postNianDuPingFen);


    /**
     * Paged form POST on an unprefixed path, parsed into NiandupingguPingfenListModel.
     */
    @FormUrlEncoded
    @POST("niandupingguPingfenList")
    Observable<NiandupingguPingfenListModel> niandupingguPingfenList(@Field("user_id") String user_id,
                                                                     @Field("page") String page);


    /**
     * lookDetail is overloaded. Both versions post to the same path and differ only in whether
     * branch_id is sent, and Java picks the overload by argument count.
     */
    @FormUrlEncoded
    @POST("lookDetail")
    Observable<LookDetailModel> lookDetail(@Field("main_id") String main_id,
                                           @Field("organ_id") String organ_id,
                                           @Field("user_id") String user_id);

    /**
     * Four-argument overload. Passing null for branch_id produces the same request as the
     * three-argument version, because Retrofit drops null fields.
     */
    @FormUrlEncoded
    @POST("lookDetail")
    Observable<LookDetailModel> lookDetail(@Field("main_id") String main_id,
                                           @Field("organ_id") String organ_id,
                                           @Field("user_id") String user_id,
                                           @Field("branch_id") String branch_id);

    /**
     * Same three fields and the same LookDetailModel reply as lookDetail, but sent to the
     * weitijiaoDetail path, so one model class parses both responses.
     */
    @FormUrlEncoded
    @POST("weitijiaoDetail")
    Observable<LookDetailModel> weitijiaoDetail(@Field("main_id") String main_id,
                                                @Field("organ_id") String organ_id,
                                                @Field("user_id") String user_id);

    /**
     * Paged list keyed by main_id and type. key and cate are optional filters, handled the same
     * way as in pingfenSchoolList.
     */
    @FormUrlEncoded
    @POST("lookSchoolList")
    Observable<LookSchoolListModel> lookSchoolList(@Field("main_id") String main_id,
                                                   @Field("type") String type,
                                                   @Field("page") String page ,
                                                   @Field("key") String key,
                                                   @Field("cate") String cate);

    /**
     * Form POST of user_id, type and page to zhuanxiangLookList, parsed into
     * ZhuanxiangLookListModel.
     */
    @FormUrlEncoded
    @POST("zhuanxiangLookList")
    Observable<ZhuanxiangLookListModel> zhuanxiangLookList(@Field("user_id") String user_id,
                                                           @Field("type") String type,
                                                           @Field("page") String page);

    /**
     * Single GET keyed by foodrecord_id. Retrofit URL-encodes the value into the query string, so
     * id 5 gives v1/fooddetial?foodrecord_id=5.
     */
    @GET("v1/fooddetial")
    Observable<FooddetialModel> fooddetial( @Query("foodrecord_id") String foodrecord_id);

    /**
     * Paged POST under v1/ with user_id plus the main_id, pid, key and type filters. Any filter
     * passed as null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("v1/getAqtzSchoolList")
    Observable<AqtzSchoolListModel> getAqtzSchoolList(@Field("user_id") String user_id,
                                                      @Field("page") String page,
                                                      @Field("main_id") String main_id,
                                                      @Field("pid") String pid,
                                                      @Field("key") String key,
                                                      @Field("type") String type);

    /**
     * Sends quanxian_id alongside user_id, whereas PostPermissions sends user_id alone. The reply
     * is parsed into SecondPermissionsModel.
     */
    @FormUrlEncoded
    @POST("v1/getSecondPermissions")
    Observable<SecondPermissionsModel> GetSecondPermissions(@Field("user_id") String user_id,
                                                            @Field("quanxian_id") String quanxian_id);


    /**
     * Detail lookup by gaizhang_id alone, the same id that Pross and both Gaizhangshenhe overloads
     * send.
     */
    @FormUrlEncoded
    @POST("v1/gaizhangDetails")
    Observable<GaizhangDetailModel> GaizhangDetails(@Field("gaizhang_id") String gaizhang_id);

    /**
     * Gaizhangshenhe is overloaded on one path. This four-argument form sends no gaizhang_jujue
     * field at all.
     */
    @FormUrlEncoded
    @POST("v1/gaizhangshenhe")
    Observable<BaseBean> Gaizhangshenhe(@Field("gaizhang_id") String gaizhang_id,
                                               @Field("gaizhang_status") String gaizhang_status,
                                               @Field("organ_id") String organ_id,
                                               @Field("quanxian_id") String quanxian_id);

    /**
     * Five-argument form that adds gaizhang_jujue. With a null value it sends the same body as the
     * four-argument version.
     */
    @FormUrlEncoded
    @POST("v1/gaizhangshenhe")
    Observable<BaseBean> Gaizhangshenhe(@Field("gaizhang_id") String gaizhang_id,
                                               @Field("gaizhang_status") String gaizhang_status,
                                               @Field("organ_id") String organ_id,
                                               @Field("quanxian_id") String quanxian_id,
                                               @Field("gaizhang_jujue") String gaizhang_jujue);

    /**
     * GET with value and organ_id in the query string, parsed into GongZhangShenPiRenModel.
     */
    @GET("v1/getShenpi")
    Observable<GongZhangShenPiRenModel> GetShenpi(@Query("value") String value,
                                                  @Query("organ_id") String organ_id);




    /**
     * Submits seven form fields, including both user_id and user1_id. The two counts are typed as
     * String, so the caller converts them first; a count of 3 must arrive as "3".
     */
    @FormUrlEncoded
    @POST("v1/gaizhangtijiao")
    Observable<BaseBean> Gaizhangtijiao(@Field("user_id") String user_id,
                                               @Field("gaizhang_title") String gaizhang_title,
                                               @Field("gaizhang_img") String gaizhang_img,
                                               @Field("gaizhang_file_count") String gaizhang_file_count,
                                               @Field("gaizhang_count") String gaizhang_count,
                                               @Field("organ_id") String organ_id,
                                               @Field("user1_id") String user1_id);

    /**
     * Paged POST keyed by main_id, user_id and type. It shares SchoolListModel with
     * faqixuexiaoList, which sends no user_id.
     */
    @FormUrlEncoded
    @POST("v1/aqtzShenhexuexiaoList")
    Observable<SchoolListModel> aqtzShenhexuexiaoList(@Field("main_id") String main_id,
                                                      @Field("user_id") String user_id,
                                                      @Field("type") String type,
                                                      @Field("page") String page);

    /**
     * Paged POST of user_id and type. faqirenLookList below sends the same three fields to a
     * different path and reuses AnquanListModel.
     */
    @FormUrlEncoded
    @POST("v1/getAqtzShenheList")
    Observable<AnquanListModel> getAqtzShenheList(@Field("user_id") String user_id,
                                                  @Field("type") String type,
                                                  @Field("page") String page);

    @FormUrlEncoded
    @POST("v1/shenheAqtz")
    Observable<ShenheAqtzModel> shenheAqtz(@Field("user_id") String user_id,
                                            @Field("id") String id,
                                            @Field("type") String type);

    /**
     * Detail request with five form fields, organ_type among them; any null value is omitted.
     */
    @FormUrlEncoded
    @POST("v1/aqtzDetails")
    Observable<AqtzDetailsModel> aqtzDetails(@Field("main_id") String main_id,
                                             @Field("organ_id") String organ_id,
                                             @Field("organ_type") String organ_type,
                                             @Field("user_id") String user_id,
                                             @Field("type") String type);


    /**
     * Form POST with a single type field, parsed into MassageTypeModel.
     */
    @FormUrlEncoded
    @POST("v1/getMassageTypeList")
    Observable<MassageTypeModel> getMassageTypeList(@Field("type") String type);

    /**
     * Same fields and the same AnquanListModel reply as getAqtzShenheList, but posted to
     * faqirenLookList.
     */
    @FormUrlEncoded
    @POST("v1/faqirenLookList")
    Observable<AnquanListModel> faqirenLookList(@Field("user_id") String user_id,
                                                @Field("type") String type,
                                                @Field("page") String page);

    /**
     * Paged by main_id, type and page with no user_id. The reply shares SchoolListModel with
     * aqtzShenhexuexiaoList.
     */
    @FormUrlEncoded
    @POST("v1/faqixuexiaoList")
    Observable<SchoolListModel> faqixuexiaoList(@Field("main_id") String main_id,
                                                @Field("type") String type,
                                                @Field("page") String page);

    /**
     * Form POST of user_id alone, returning ZidingyizuModel.
     */
    @FormUrlEncoded
    @POST("v1/getZidingyizu")
    Observable<ZidingyizuModel> getZidingyizu(@Field("user_id") String user_id);

    /**
     * Form POST keyed by zidingyizu_id alone, with no user_id, returning ZidingyizuPersonModel.
     */
    @FormUrlEncoded
    @POST("v1/getZidingyizuPerson")
    Observable<ZidingyizuPersonModel> getZidingyizuPerson(@Field("zidingyizu_id") String zidingyizu_id);

    /**
     * This method and the next issue the identical GET v1/jieshouuser with user_id and parent_id.
     * They differ only in the model the response is parsed into, here ZuZhiModel, so the caller
     * picks the method whose model matches the fields it needs.
     */
    @GET("v1/jieshouuser")
    Observable<ZuZhiModel> ZuZhiJiaGouSuccess( @Query("user_id") String user_id,
                                               @Query("parent_id") String parent_id);

    /**
     * Same request as above, parsed into ZuZhiChengYuanModel instead.
     */
    @GET("v1/jieshouuser")
    Observable<ZuZhiChengYuanModel> ZuZhiJiaGouChengYuanSuccess( @Query("user_id") String user_id,
                                                                 @Query("parent_id") String parent_id);

    @POST("v1/shenheAqtz")
    Observable<BaseBean> shenheAqtz(@Body PostTaiZhangShenHeModel postTaiZhangShenHeModel);

    /**
     * page is an int here, unlike most methods. Retrofit converts it to its string form, so page 2
     * is sent as page=2.
     */
    @FormUrlEncoded
    @POST("v1/getSendMessageList")
    Observable<MessageModel> getSendMessageList(@Field("user_id") String user_id,
                                                @Field("page") int page);

    /**
     * Also takes page as an int. type and status narrow the list and are omitted when null, and
     * the reply is the same MessageModel that getSendMessageList returns.
     */
    @FormUrlEncoded
    @POST("v1/messageList")
    Observable<MessageModel> messageList(@Field("user_id") String user_id,
                                         @Field("page") int page,
                                         @Field("type") String type,
                                         @Field("status") String status);


    /**
     * Looks up one message by message_id and sends no user_id, unlike getSendMessageDetail below.
     */
    @FormUrlEncoded
    @POST("v1/getmessageDetails")
    Observable<MessageDetailsModel> getmessageDetails(@Field("message_id") String message_id);

    /**
     * Posts message_id together with user_id and returns SendMessageDetailModel.
     */
    @FormUrlEncoded
    @POST("v1/getSendMessageDetail")
    Observable<SendMessageDetailModel> getSendMessageDetail(@Field("message_id") String message_id,
                                                            @Field("user_id") String user_id);

    /**
     * Form POST of baoxiu_id, status, type, reason and user_id, returning BaseBean. reason may be
     * passed as null to leave it out of the body.
     */
    @FormUrlEncoded
    @POST("v1/baoxiushenhe")
    Observable<BaseBean> baoxiushenhe(@Field("baoxiu_id") String baoxiu_id,
                                      @Field("status") String status,
                                      @Field("type") String type,
                                      @Field("reason") String reason,
                                      @Field("user_id") String user_id);

    /**
     * Posts a PostSendMessageModel as the request body, serialized by the configured converter;
     * the reply is the generic BaseBean.
     */
    @POST("v1/sendMessage")
    Observable<BaseBean> sendMessage(@Body PostSendMessageModel postSendMessageModel);

    /**
     * Sends message_user_id alone, a different key from the message_id used by the two detail
     * calls.
     */
    @FormUrlEncoded
    @POST("v1/setMessageStatus")
    Observable<BaseBean> setMessageStatus(@Field("message_user_id") String message_user_id);

    /**
     * Paged POST with organ_id, user_id, a sousuo text filter, type and time. Each filter is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/jiguanFoodsList")
    Observable<FoodsListModel> jiguanFoodsList(@Field("organ_id") String organ_id,
                                               @Field("user_id") String user_id,
                                               @Field("sousuo") String sousuo,
                                               @Field("page") String page,
                                               @Field("type") String type,
                                               @Field("time") String time);

    /**
     * Same shape as jiguanFoodsList but with only_id in place of sousuo, parsed into
     * FoodsOrderListModel.
     */
    @FormUrlEncoded
    @POST("v1/jiguanFoodsOrderList")
    Observable<FoodsOrderListModel> jiguanFoodsOrderList(@Field("organ_id") String organ_id,
                                                         @Field("user_id") String user_id,
                                                         @Field("only_id") String only_id,
                                                         @Field("page") String page,
                                                         @Field("type") String type,
                                                         @Field("time") String time);


    /**
     * GET whose four values go into the query string in declaration order, for example
     * v1/getfoodlist?type=1&organ_id=7&page=1&name=x. A null name is left out.
     */
    @GET("v1/getfoodlist")
    Observable<FoodListModel> getfoodlist(@Query("type") String type,
                                          @Query("organ_id") String organ_id,
                                          @Query("page") String page,
                                          @Query("name") String name);

    /**
     * Form POST of order_id and user_id, returning LiuyangModel. orderDetail below sends the same
     * two fields to another path.
     */
    @FormUrlEncoded
    @POST("v1/jiguanLiuyang")
    Observable<LiuyangModel> jiguanLiuyang(@Field("order_id") String order_id,
                                           @Field("user_id") String user_id);

    /**
     * Form POST of order_id and user_id to orderDetail, parsed into OrderDetailModel.
     */
    @FormUrlEncoded
    @POST("v1/orderDetail")
    Observable<OrderDetailModel> orderDetail(@Field("order_id") String order_id,
                                             @Field("user_id") String user_id);

    /**
     * Keyed by baoxiu_id alone, like PostBaoxiuDetails, but parsed into ProgressDetailsModel.
     */
    @FormUrlEncoded
    @POST("v1/progressDetails")
    Observable<ProgressDetailsModel> progressDetails(@Field("baoxiu_id") String baoxiu_id);

    /**
     * Paged POST of user_id; the reply is parsed into AppLogListModel.
     */
    @FormUrlEncoded
    @POST("v1/appLogList?")
    Observable<AppLogListModel> appLogList(@Field("user_id") String user_id,
                                           @Field("page") String page);

    /**
     * Paged POST with two type fields, type and type2, each omitted when null. The reply reuses
     * BaoXiuJiLuNewsModel like the other record lists.
     */
    @FormUrlEncoded
    @POST("v1/baoxiuYanshouList")
    Observable<BaoXiuJiLuNewsModel> baoxiuYanshouList(@Field("user_id") String user_id,
                                                      @Field("type") String type,
                                                      @Field("type2") String type2,
                                                      @Field("page") String page);
    /**
     * Posts user_id and module_name and expects BaseBean. With Retrofit's RxJava adapter the
     * request is only sent on subscription, so a caller that ignores the result must still
     * subscribe.
     */
    @FormUrlEncoded
    @POST("v1/addAppLog")
    Observable<BaseBean> addAppLog(@Field("user_id") String user_id,
                                   @Field("module_name") String module_name);
}
