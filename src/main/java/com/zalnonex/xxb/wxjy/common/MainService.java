/*
 * MainService is a thin facade whose request methods each forward their arguments, unchanged and
 * in the same order, to the same-named method on the baseApi field inherited from BaseService.
 * Each call's result goes through compose with a new BaseTransformer typed to that request's model
 * class. It is then subscribed with a new DefultDisposableObserver built from the inherited
 * viewable and the caller's listener, so results reach callers only through the listener and never
 * as a return value. The class keeps no state of its own between calls. Methods taking a
 * ResultListener and those taking a ComResultListener use the same chain and differ only in the
 * listener type handed to the observer.
 */
package com.zalnonex.xxb.wxjy.common;

import com.zalnonex.xxb.wxjy.base.Viewable;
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
import com.zalnonex.xxb.wxjy.netService.BaseService;
import com.zalnonex.xxb.wxjy.netService.BaseTransformer;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.netService.ResultListener;

import java.util.Map;

/**
 * Declares no fields; every method reads only the inherited baseApi and viewable, so one instance
 * can start many requests, each with its own transformer and observer.
 */
public class MainService extends BaseService {
    /**
     * The viewable goes straight to BaseService, and every observer created later is given this
     * same viewable, so it should be the component meant to react to these requests.
     */
    public MainService(Viewable viewable) {
        super(viewable);
    }

    /**
     * showPro is only forwarded to BaseService; no method in this class reads it, so whatever it
     * controls is decided in the base class.
     */
    public MainService(Viewable viewable, boolean showPro) {
        super(viewable, showPro);
    }

    /**
     * Sends type and system in that order and delivers a BanBenModel; neither string is checked
     * here, so null or empty values reach baseApi as they are.
     */
    public void getedi(String type,String system,ResultListener<BanBenModel> listener){
        // A fresh BaseTransformer and a fresh observer are built per call and never shared, so
        // each listener is tied only to the observer of its own request.
        baseApi.getedi(type,system).compose(new BaseTransformer<BanBenModel>())
                .subscribe(new DefultDisposableObserver<BanBenModel>(viewable,listener));
    }

    /**
     * page is a String here, as in most list calls in this class; messageList and
     * getSendMessageList are the only ones that take an int page.
     */
    public void PostHomelist(String user_id, String type,String organ_id,String page,ResultListener<HomelistModel> resultListener){
        baseApi.PostHomelist(user_id,type,organ_id,page).compose(new BaseTransformer<HomelistModel>())
                .subscribe(new DefultDisposableObserver<HomelistModel>(viewable,resultListener));
    }
    /**
     * Credentials and type are passed in that order; the LoginModel arrives through the listener
     * and this class stores nothing from it.
     */
    public void postLogin(String user_login, String user_pass,String type,ResultListener<LoginModel> listener){
        baseApi.postLogin(user_login, user_pass,type).compose(new BaseTransformer<LoginModel>())
                .subscribe(new DefultDisposableObserver<LoginModel>(viewable,listener));
    }

    /**
     * uid, user_pass and user_pass_new are all Strings, so swapping the last two still compiles;
     * callers must keep this order because it is forwarded unchanged.
     */
    public void postLostPassWork(String uid,String user_pass,String user_pass_new,ResultListener<BaseBean> listener){
        baseApi.postLostPassWork(uid, user_pass, user_pass_new).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }


    /**
     * Only the mobile string is sent, and the reply is typed as BaseBean, the shared result type
     * of the write-style calls in this class.
     */
    public void postVercode(String mobile,ResultListener<BaseBean> listener){
        baseApi.postVercode(mobile).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Keyed by baoxiu_id alone, the same single key used by PostBaoxiuDetails, PostGetWxData and
     * PostGetVoucher, which each return a different model.
     */
    public void PostGetWXUser(String baoxiu_id,ResultListener<WXUserModel> listener){
        baseApi.PostGetWXUser(baoxiu_id).compose(new BaseTransformer<WXUserModel>())
                .subscribe(new DefultDisposableObserver<WXUserModel>(viewable,listener));
    }

    /**
     * PostMy and postUserInfo both take just user_id but resolve to different models, MyModel here
     * and MyDaTaModel below, so they are not interchangeable.
     */
    public void PostMy(String user_id,ResultListener<MyModel> listener){
        baseApi.PostMy(user_id).compose(new BaseTransformer<MyModel>())
                .subscribe(new DefultDisposableObserver<MyModel>(viewable,listener));
    }

    /**
     * Same single-argument shape as PostMy; only the result type distinguishes the two at the call
     * site.
     */
    public void postUserInfo(String user_id,ResultListener<MyDaTaModel> listener){
        baseApi.postUserInfo(user_id).compose(new BaseTransformer<MyDaTaModel>())
                .subscribe(new DefultDisposableObserver<MyDaTaModel>(viewable,listener));
    }

    /**
     * The only method here that takes a Map; its entries go to baseApi as given, so which keys are
     * present is left to the caller, and an empty map is forwarded without complaint.
     */
    public void getModifyUserInfo(Map<String,String> params,ResultListener<BaseBean> listener){
        baseApi.getModifyUserInfo(params).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Returns HomelistModel, the same model as PostHomelist and PostMyFabu, so one list handler
     * can serve all three.
     */
    public void PostMyShouCang(String user_id, String page,ResultListener<HomelistModel> listener){
        baseApi.PostMyShouCang(user_id, page).compose(new BaseTransformer<HomelistModel>())
                .subscribe(new DefultDisposableObserver<HomelistModel>(viewable,listener));
    }
    /**
     * feedback_title is the only content sent besides user_id; the result is a plain BaseBean.
     */
    public void PostFeedbacktijiao(String user_id, String feedback_title,ResultListener<BaseBean> listener){
        baseApi.PostFeedbacktijiao(user_id, feedback_title).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Argument order is mobile, pwd, code, type; all four are Strings, so a misordered call still
     * compiles and is forwarded as written.
     */
    public void postForgotPwd(String mobile,String pwd,String code,String type,ResultListener<BaseBean> listener){
        baseApi.postForgotPwd(mobile,pwd,code,type).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Takes the same three arguments as queryRecordDJGManage further down but yields
     * BaoXiuJiLuModel instead of BaoXiuJiLuNewsModel.
     */
    public void PostQueryRecordDJGManage(String user_id, String type, String page,ResultListener<BaoXiuJiLuModel> listener){
        baseApi.PostQueryRecordDJGManage(user_id, type, page).compose(new BaseTransformer<BaoXiuJiLuModel>())
                .subscribe(new DefultDisposableObserver<BaoXiuJiLuModel>(viewable,listener));
    }

    /**
     * Takes user_id, baoxiu_id and status, the same shape as PostShenPiBaoxiuSuccessOrBao; only
     * the method called on baseApi differs.
     */
    public void PostShenPiBaoxiuSuccess(String user_id, String baoxiu_id, String status,ResultListener<BaseBean> listener){
        baseApi.PostShenPiBaoxiuSuccess(user_id, baoxiu_id, status).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Takes quanxian_id on top of user_id, unlike PostPermissions, which takes user_id alone and
     * returns PermissionsModel.
     */
    public void GetSecondPermissions(String user_id,String quanxian_id,ResultListener<SecondPermissionsModel> listener){
        baseApi.GetSecondPermissions(user_id,quanxian_id).compose(new BaseTransformer<SecondPermissionsModel>())
                .subscribe(new DefultDisposableObserver<SecondPermissionsModel>(viewable,listener));
    }
    /**
     * Unlike the two neighbouring PostShenPiBaoxiu calls, this one carries no user_id; it sends
     * reason and isjujue together with status.
     */
    public void PostShenPiBaoxiuError(String baoxiu_id, String reason, String isjujue,String status,ResultListener<BaseBean> listener){
        baseApi.PostShenPiBaoxiuError(baoxiu_id, reason, isjujue, status).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Same parameters and order as PostShenPiBaoxiuSuccess, so the method name alone decides which
     * baseApi call is made.
     */
    public void PostShenPiBaoxiuSuccessOrBao(String user_id, String baoxiu_id, String status,ResultListener<BaseBean> listener){
        baseApi.PostShenPiBaoxiuSuccessOrBao(user_id, baoxiu_id, status).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Keyed only by baoxiu_id and resolves to BaoXiuInfoNewModel.
     */
    public void PostBaoxiuDetails(String baoxiu_id,ResultListener<BaoXiuInfoNewModel> listener){
        baseApi.PostBaoxiuDetails(baoxiu_id).compose(new BaseTransformer<BaoXiuInfoNewModel>())
                .subscribe(new DefultDisposableObserver<BaoXiuInfoNewModel>(viewable,listener));
    }
    /**
     * Same single baoxiu_id key as PostBaoxiuDetails, yielding WxDataModel instead.
     */
    public void PostGetWxData(String baoxiu_id,ResultListener<WxDataModel> listener){
        baseApi.PostGetWxData(baoxiu_id).compose(new BaseTransformer<WxDataModel>())
                .subscribe(new DefultDisposableObserver<WxDataModel>(viewable,listener));
    }
    /**
     * Another baoxiu_id lookup; its result type is VoucherModel.
     */
    public void PostGetVoucher(String baoxiu_id,ResultListener<VoucherModel> listener){
        baseApi.PostGetVoucher(baoxiu_id).compose(new BaseTransformer<VoucherModel>())
                .subscribe(new DefultDisposableObserver<VoucherModel>(viewable,listener));
    }
    /**
     * Sends only user_id and the new user_pass, with no current password, unlike postLostPassWork,
     * which sends both.
     */
    public void postSetPwd(String user_id,String user_pass,ResultListener<BaseBean> listener){
        baseApi.postSetPwd(user_id, user_pass).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Takes only user_id; GetSecondPermissions adds quanxian_id and returns
     * SecondPermissionsModel.
     */
    public void PostPermissions(String user_id,ResultListener<PermissionsModel> listener){
        baseApi.PostPermissions(user_id).compose(new BaseTransformer<PermissionsModel>())
                .subscribe(new DefultDisposableObserver<PermissionsModel>(viewable,listener));
    }
    /**
     * Records module_name against user_id and returns BaseBean; appLogList at the end of the class
     * reads such entries back page by page.
     */
    public void addAppLog(String user_id,String module_name,ResultListener<BaseBean> listener){
        baseApi.addAppLog(user_id, module_name).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Same user_id and page pair as PostMyShouCang, and the same HomelistModel result.
     */
    public void PostMyFabu(String user_id, String page,ResultListener<HomelistModel> listener){
        baseApi.PostMyFabu(user_id, page).compose(new BaseTransformer<HomelistModel>())
                .subscribe(new DefultDisposableObserver<HomelistModel>(viewable,listener));
    }

    /**
     * Takes the viewer first and toUser_id second; the order is kept unchanged when forwarded.
     */
    public void PostPersonHome(String user_id, String toUser_id,ResultListener<PersonHomeModel> listener){
        baseApi.PostPersonHome(user_id, toUser_id).compose(new BaseTransformer<PersonHomeModel>())
                .subscribe(new DefultDisposableObserver<PersonHomeModel>(viewable,listener));
    }
    /**
     * Order is user_id, page, toUser_id, which differs from PostPersonHome, where toUser_id
     * directly follows user_id.
     */
    public void PostMyGuanzhu(String user_id, String page, String toUser_id,ResultListener<MyGuanzhuModel> listener){
        baseApi.PostMyGuanzhu(user_id, page, toUser_id).compose(new BaseTransformer<MyGuanzhuModel>())
                .subscribe(new DefultDisposableObserver<MyGuanzhuModel>(viewable,listener));
    }

    /**
     * Same argument order and shape as PostMyGuanzhu, returning FansListModel.
     */
    public void PostFansList(String user_id, String page, String toUser_id,ResultListener<FansListModel> listener){
        baseApi.PostFansList(user_id, page, toUser_id).compose(new BaseTransformer<FansListModel>())
                .subscribe(new DefultDisposableObserver<FansListModel>(viewable,listener));
    }
    /**
     * status is forwarded as a String with no check, so its allowed values are decided by
     * baseApi's endpoint.
     */
    public void PostSetArticleLike(String user_id, String article_id, String status,ResultListener<BaseBean> listener){
        baseApi.PostSetArticleLike(user_id, article_id, status).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Mirrors PostSetArticleLike exactly in shape: user_id, article_id, status.
     */
    public void PostSetArticleShoucang(String user_id, String article_id, String status,ResultListener<BaseBean> listener){
        baseApi.PostSetArticleShoucang(user_id, article_id, status).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * The third argument here is named type rather than status, and it sits after toUser_id.
     */
    public void PostSetGuanzhu(String user_id, String toUser_id, String type,ResultListener<BaseBean> listener){
        baseApi.PostSetGuanzhu(user_id, toUser_id, type).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Unlike the other write calls, this one returns a typed model, AddPingLunModel, rather than
     * BaseBean.
     */
    public void PostaddPinglun(String user_id, String article_id, String pinglun,ResultListener<AddPingLunModel> listener){
        baseApi.PostaddPinglun(user_id, article_id, pinglun).compose(new BaseTransformer<AddPingLunModel>())
                .subscribe(new DefultDisposableObserver<AddPingLunModel>(viewable,listener));
    }

    /**
     * Paged by page for one article_id and yields PinglunModel.
     */
    public void PostArticlePinglunList(String user_id, String article_id, String page,ResultListener<PinglunModel> listener){
        baseApi.PostArticlePinglunList(user_id, article_id, page).compose(new BaseTransformer<PinglunModel>())
                .subscribe(new DefultDisposableObserver<PinglunModel>(viewable,listener));
    }

    /**
     * Seven Strings forwarded in this exact order; img_url and small_video_url are passed as
     * given, so empty or null values go through untouched.
     */
    public void postFabuShuoshuo(String user_id, String type, String organ_id, String branch_id, String presonal_title, String img_url, String small_video_url,ResultListener<BaseBean> listener){
        baseApi.postFabuShuoshuo(user_id, type, organ_id, branch_id, presonal_title, img_url, small_video_url).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Takes no arguments; the TokenModel is handed only to the listener and is not kept by this
     * class.
     */
    public void getToken(ResultListener<TokenModel> listener){
        baseApi.getToken().compose(new BaseTransformer<TokenModel>())
                .subscribe(new DefultDisposableObserver<TokenModel>(viewable,listener));
    }

    /**
     * The count fields gaizhang_file_count and gaizhang_count are Strings and are not parsed or
     * range-checked before forwarding.
     */
    public void Gaizhangtijiao(String user_id, String gaizhang_title, String gaizhang_img,String gaizhang_file_count,String gaizhang_count,String organ_id,String user1_id,ResultListener<BaseBean> listener){
        baseApi.Gaizhangtijiao(user_id, gaizhang_title, gaizhang_img,gaizhang_file_count,gaizhang_count,organ_id,user1_id).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * value comes before organ_id; the result is GongZhangShenPiRenModel.
     */
    public void GetShenpi(String value, String organ_id,ResultListener<GongZhangShenPiRenModel> listener){
        baseApi.GetShenpi(value, organ_id).compose(new BaseTransformer<GongZhangShenPiRenModel>())
                .subscribe(new DefultDisposableObserver<GongZhangShenPiRenModel>(viewable,listener));
    }
    /**
     * Same user_id and parent_id arguments as ZuZhiJiaGouChengYuanSuccess, but resolves to
     * ZuZhiModel.
     */
    public void ZuZhiJiaGouSuccess(String user_id, String parent_id,ResultListener<ZuZhiModel> listener){
        baseApi.ZuZhiJiaGouSuccess(user_id, parent_id).compose(new BaseTransformer<ZuZhiModel>())
                .subscribe(new DefultDisposableObserver<ZuZhiModel>(viewable,listener));
    }

    /**
     * Identical arguments to ZuZhiJiaGouSuccess; the result type ZuZhiChengYuanModel is the only
     * difference at the call site.
     */
    public void ZuZhiJiaGouChengYuanSuccess(String user_id, String parent_id,ResultListener<ZuZhiChengYuanModel> listener){
        baseApi.ZuZhiJiaGouChengYuanSuccess(user_id, parent_id).compose(new BaseTransformer<ZuZhiChengYuanModel>())
                .subscribe(new DefultDisposableObserver<ZuZhiChengYuanModel>(viewable,listener));
    }
    /**
     * Takes wx_openid alone and returns the same LoginModel as postLogin.
     */
    public void postThirdLogin(String wx_openid,ResultListener<LoginModel> listener){
        baseApi.postThirdLogin(wx_openid).compose(new BaseTransformer<LoginModel>())
                .subscribe(new DefultDisposableObserver<LoginModel>(viewable,listener));
    }
    /**
     * Sends user_login, pwd, wx_openid and type in that order, also resolving to LoginModel.
     */
    public void postThirdBind(String user_login,String pwd,String wx_openid,String type,ResultListener<LoginModel> listener){
        baseApi.postThirdBind(user_login, pwd,wx_openid,type).compose(new BaseTransformer<LoginModel>())
                .subscribe(new DefultDisposableObserver<LoginModel>(viewable,listener));
    }
    /**
     * Argument order is user_id, page, type, quanxian_id, passed on unchanged.
     */
    public void Shenpirecord(String user_id, String page, String type,String quanxian_id,ResultListener<GaiZhangLieBiaoModel> listener){
        baseApi.Shenpirecord(user_id,page,type,quanxian_id).compose(new BaseTransformer<GaiZhangLieBiaoModel>())
                .subscribe(new DefultDisposableObserver<GaiZhangLieBiaoModel>(viewable,listener));
    }
    /**
     * Four-argument form; the overload below adds gaizhang_jujue, and Java picks between them by
     * argument count.
     */
    public void Gaizhangshenhe(String gaizhang_id, String gaizhang_status, String organ_id,String quanxian_id,ResultListener<BaseBean> listener){
        baseApi.Gaizhangshenhe(gaizhang_id, gaizhang_status, organ_id,quanxian_id).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }   public void Gaizhangshenhe(String gaizhang_id, String gaizhang_status, String organ_id,String quanxian_id,String gaizhang_jujue,ResultListener<BaseBean> listener){
        // Five-argument overload of Gaizhangshenhe that also forwards gaizhang_jujue to a matching
        // five-argument baseApi method.
        baseApi.Gaizhangshenhe(gaizhang_id, gaizhang_status, organ_id,quanxian_id,gaizhang_jujue).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Takes a ComResultListener rather than a ResultListener; the observer is built the same way
     * for both.
     */
    public void GaizhangDetails(String gaizhang_id,ComResultListener<GaizhangDetailModel> listener){
        baseApi.GaizhangDetails(gaizhang_id).compose(new BaseTransformer<GaizhangDetailModel>())
                .subscribe(new DefultDisposableObserver<GaizhangDetailModel>(viewable,listener));
    }
    /**
     * Sends gaizhang_id with a gaizhang_status and returns GaiZhangJInduModel.
     */
    public void Pross(String gaizhang_id,String gaizhang_status,ResultListener<GaiZhangJInduModel> listener){
        baseApi.Pross(gaizhang_id, gaizhang_status).compose(new BaseTransformer<GaiZhangJInduModel>())
                .subscribe(new DefultDisposableObserver<GaiZhangJInduModel>(viewable,listener));
    }
    /**
     * Keyed by foodrecord_id alone and resolves to FooddetialModel.
     */
    public void fooddetial(String foodrecord_id,ResultListener<FooddetialModel> listener){
        baseApi.fooddetial(foodrecord_id).compose(new BaseTransformer<FooddetialModel>())
                .subscribe(new DefultDisposableObserver<FooddetialModel>(viewable,listener));
    }


    /**
     * name is forwarded as the fourth argument after page, with no trimming or empty-string check
     * here.
     */
    public void getfoodlist(String type,String organ_id,String page,String name,ResultListener<FoodListModel> listener){
        baseApi.getfoodlist(type, organ_id, page,name).compose(new BaseTransformer<FoodListModel>())
                .subscribe(new DefultDisposableObserver<FoodListModel>(viewable,listener));
    }


    /**
     * Five Strings in the order baoxiu_id, status, type, reason, user_id, all forwarded unchanged.
     */
    public void baoxiushenhe(String baoxiu_id,String status,String type,String reason,String user_id,ResultListener<BaseBean> listener){
        baseApi.baoxiushenhe(baoxiu_id, status,type,reason,user_id).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Same arguments as PostQueryRecordDJGManage but typed to BaoXiuJiLuNewsModel, the model
     * shared by several record lists below.
     */
    public void queryRecordDJGManage(String user_id, String type,String page,ResultListener<BaoXiuJiLuNewsModel> listener){
        baseApi.queryRecordDJGManage(user_id, type,page).compose(new BaseTransformer<BaoXiuJiLuNewsModel>())
                .subscribe(new DefultDisposableObserver<BaoXiuJiLuNewsModel>(viewable,listener));
    }

    /**
     * Uses a ComResultListener and returns ProgressDetailsModel for a single baoxiu_id.
     */
    public void progressDetails(String baoxiu_id,ComResultListener<ProgressDetailsModel> listener){
        baseApi.progressDetails(baoxiu_id).compose(new BaseTransformer<ProgressDetailsModel>())
                .subscribe(new DefultDisposableObserver<ProgressDetailsModel>(viewable,listener));
    }

    /**
     * Adds style after page and returns the same BaoXiuJiLuNewsModel as queryRecordDJGManage.
     */
    public void PostQueryRecordSchool(String user_id, String type,String page,String style,ResultListener<BaoXiuJiLuNewsModel> listener){
        baseApi.PostQueryRecordSchool(user_id, type,page,style).compose(new BaseTransformer<BaoXiuJiLuNewsModel>())
                .subscribe(new DefultDisposableObserver<BaoXiuJiLuNewsModel>(viewable,listener));
    }

    /**
     * Looks up by device_number together with organ_id and yields DeviceDataModel.
     */
    public void PostDeviceData(String device_number,String organ_id,ResultListener<DeviceDataModel> listener){
        baseApi.PostDeviceData(device_number,organ_id).compose(new BaseTransformer<DeviceDataModel>())
                .subscribe(new DefultDisposableObserver<DeviceDataModel>(viewable,listener));
    }

    /**
     * Sends both device_id and device_number, with page between them, and returns
     * BaoXiuJiLuNewsModel.
     */
    public void PostQueryDeviceJilu(String device_id, String page,String device_number,ResultListener<BaoXiuJiLuNewsModel> listener){
        baseApi.PostQueryDeviceJilu(device_id, page,device_number).compose(new BaseTransformer<BaoXiuJiLuNewsModel>())
                .subscribe(new DefultDisposableObserver<BaoXiuJiLuNewsModel>(viewable,listener));
    }


    /**
     * Carries two filters, type and type2, before page; also resolves to BaoXiuJiLuNewsModel.
     */
    public void baoxiuYanshouList(String user_id, String type,String type2,String page,ResultListener<BaoXiuJiLuNewsModel> listener){
        baseApi.baoxiuYanshouList(user_id, type, type2, page).compose(new BaseTransformer<BaoXiuJiLuNewsModel>())
                .subscribe(new DefultDisposableObserver<BaoXiuJiLuNewsModel>(viewable,listener));
    }


    /**
     * Keyed by organ_id instead of user_id, with type and page, yielding QueryProblemManageModel.
     */
    public void PostQueryProblemManage(String organ_id, String type,String page,ResultListener<QueryProblemManageModel> listener){
        baseApi.PostQueryProblemManage(organ_id, type, page).compose(new BaseTransformer<QueryProblemManageModel>())
                .subscribe(new DefultDisposableObserver<QueryProblemManageModel>(viewable,listener));
    }
    /**
     * page is an int here, so callers pass a number rather than a String; type and status follow
     * it.
     */
    public void messageList(String user_id,int page,String type, String status,ResultListener<MessageModel> listener){
        baseApi.messageList(user_id, page,type, status).compose(new BaseTransformer<MessageModel>())
                .subscribe(new DefultDisposableObserver<MessageModel>(viewable,listener));
    }

    /**
     * Also takes an int page and returns the same MessageModel as messageList.
     */
    public void getSendMessageList(String user_id,int page,ResultListener<MessageModel> listener){
        baseApi.getSendMessageList(user_id, page).compose(new BaseTransformer<MessageModel>())
                .subscribe(new DefultDisposableObserver<MessageModel>(viewable,listener));
    }

    /**
     * Takes only type and returns MassageTypeModel.
     */
    public void getMassageTypeList(String type, ResultListener<MassageTypeModel> listener){
        baseApi.getMassageTypeList(type).compose(new BaseTransformer<MassageTypeModel>())
                .subscribe(new DefultDisposableObserver<MassageTypeModel>(viewable,listener));
    }


    /**
     * The single String parameter, named setMessageStatus, is the only value forwarded; the result
     * is BaseBean.
     */
    public void setMessageStatus(String setMessageStatus, ResultListener<BaseBean> listener){
        baseApi.setMessageStatus(setMessageStatus).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Reuses the parameter name setMessageStatus from the method above and forwards it as the sole
     * argument, returning MessageDetailsModel.
     */
    public void   getmessageDetails(String setMessageStatus, ResultListener<MessageDetailsModel> listener){
        baseApi.getmessageDetails(setMessageStatus).compose(new BaseTransformer<MessageDetailsModel>())
                .subscribe(new DefultDisposableObserver<MessageDetailsModel>(viewable,listener));
    }
    /**
     * Stores qianzi_img for user_id; getShouqianzi below reads it back as a QianZiModel.
     */
    public void setShouqianzi(String user_id,String qianzi_img,ComResultListener<BaseBean> listener){
        baseApi.setShouqianzi(user_id, qianzi_img).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Takes only user_id and uses a ComResultListener, as do most methods from here down.
     */
    public void getShouqianzi(String user_id,ComResultListener<QianZiModel> listener){
        baseApi.getShouqianzi(user_id).compose(new BaseTransformer<QianZiModel>())
                .subscribe(new DefultDisposableObserver<QianZiModel>(viewable,listener));
    }

    /**
     * Same user_id, type, page shape as faqirenLookList, and both return AnquanListModel.
     */
    public void getAqtzShenheList(String user_id, String type, String page,ComResultListener<AnquanListModel> listener){
        baseApi.getAqtzShenheList(user_id, type, page).compose(new BaseTransformer<AnquanListModel>())
                .subscribe(new DefultDisposableObserver<AnquanListModel>(viewable,listener));
    }

    /**
     * Identical argument shape to getAqtzShenheList; only the baseApi method differs.
     */
    public void faqirenLookList(String user_id, String type,String page,ComResultListener<AnquanListModel> listener){
        baseApi.faqirenLookList(user_id, type, page).compose(new BaseTransformer<AnquanListModel>())
                .subscribe(new DefultDisposableObserver<AnquanListModel>(viewable,listener));
    }
    /**
     * Same three arguments as the two lists above but resolves to ZhuanxiangLookListModel.
     */
    public void zhuanxiangLookList(String user_id, String type,String page,ComResultListener<ZhuanxiangLookListModel> listener){
        baseApi.zhuanxiangLookList(user_id, type, page).compose(new BaseTransformer<ZhuanxiangLookListModel>())
                .subscribe(new DefultDisposableObserver<ZhuanxiangLookListModel>(viewable,listener));
    }
    /**
     * Six Strings in the order user_id, page, main_id, pid, key, type; page comes second here,
     * unlike most lists.
     */
    public void getAqtzSchoolList(String user_id,String page, String main_id, String pid, String key,String type,ComResultListener<AqtzSchoolListModel> listener){
        baseApi.getAqtzSchoolList(user_id,page,main_id,pid,key,type).compose(new BaseTransformer<AqtzSchoolListModel>())
                .subscribe(new DefultDisposableObserver<AqtzSchoolListModel>(viewable,listener));
    }
    /**
     * main_id, organ_id, user_id and type are forwarded in that order to yield MainTypeListModel.
     */
    public void getMainTypeList(String main_id,String organ_id, String user_id,String type,ComResultListener<MainTypeListModel> listener){
        baseApi.getMainTypeList(main_id,organ_id,user_id,type).compose(new BaseTransformer<MainTypeListModel>())
                .subscribe(new DefultDisposableObserver<MainTypeListModel>(viewable,listener));
    }
    /**
     * String overload of shenheAqtz returning ShenheAqtzModel; the overload taking
     * PostTaiZhangShenHeModel returns BaseBean, and the differing argument counts keep calls
     * unambiguous.
     */
    public void shenheAqtz(String  user_id, String id, String type,ComResultListener<ShenheAqtzModel> listener){
        baseApi.shenheAqtz(user_id,id,type).compose(new BaseTransformer<ShenheAqtzModel>())
                .subscribe(new DefultDisposableObserver<ShenheAqtzModel>(viewable,listener));
    }
    /**
     * main_id, type and page produce a SchoolListModel.
     */
    public void faqixuexiaoList(String main_id, String type,String page,ComResultListener<SchoolListModel> listener){
        baseApi.faqixuexiaoList(main_id,type ,page).compose(new BaseTransformer<SchoolListModel>())
                .subscribe(new DefultDisposableObserver<SchoolListModel>(viewable,listener));
    }
    /**
     * Adds user_id after main_id compared with faqixuexiaoList, with the same SchoolListModel
     * result.
     */
    public void aqtzShenhexuexiaoList(String main_id,String user_id, String type,String page,ComResultListener<SchoolListModel> listener){
        baseApi.aqtzShenhexuexiaoList(main_id,user_id,type ,page).compose(new BaseTransformer<SchoolListModel>())
                .subscribe(new DefultDisposableObserver<SchoolListModel>(viewable,listener));
    }
    /**
     * Five identifying Strings, including organ_type, are forwarded in order to get
     * AqtzDetailsModel.
     */
    public void aqtzDetails(String main_id,String organ_id, String organ_type,String user_id,String type,ComResultListener<AqtzDetailsModel> listener){
        baseApi.aqtzDetails(main_id,organ_id,organ_type,user_id,type).compose(new BaseTransformer<AqtzDetailsModel>())
                .subscribe(new DefultDisposableObserver<AqtzDetailsModel>(viewable,listener));
    }
    /**
     * Sends the whole PostTaiZhangShenHeModel as one argument, so its fields are filled by the
     * caller rather than assembled here.
     */
    public  void  shenheAqtz(PostTaiZhangShenHeModel postTaiZhangShenHeModel,ComResultListener<BaseBean> listener){
        baseApi.shenheAqtz(postTaiZhangShenHeModel).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Lists groups for user_id; the zidingyizu_id taken by getZidingyizuPerson names one such
     * group.
     */
    public void getZidingyizu(String user_id,ComResultListener<ZidingyizuModel> listener){
        baseApi.getZidingyizu(user_id).compose(new BaseTransformer<ZidingyizuModel>())
                .subscribe(new DefultDisposableObserver<ZidingyizuModel>(viewable,listener));
    }
    /**
     * Takes a single zidingyizu_id and returns ZidingyizuPersonModel.
     */
    public void getZidingyizuPerson(String zidingyizu_id,ComResultListener<ZidingyizuPersonModel> listener){
        baseApi.getZidingyizuPerson(zidingyizu_id).compose(new BaseTransformer<ZidingyizuPersonModel>())
                .subscribe(new DefultDisposableObserver<ZidingyizuPersonModel>(viewable,listener));
    }

    /**
     * message_id comes before user_id and is forwarded unchanged.
     */
    public void getSendMessageDetail(String message_id,String user_id,ComResultListener<SendMessageDetailModel> listener){
        baseApi.getSendMessageDetail(message_id, user_id).compose(new BaseTransformer<SendMessageDetailModel>())
                .subscribe(new DefultDisposableObserver<SendMessageDetailModel>(viewable,listener));
    }

    /**
     * Like shenheAqtz with a model, the request object is passed whole and the result is BaseBean.
     */
    public  void sendMessage(PostSendMessageModel postSendMessageModel,ComResultListener<BaseBean> listener){
        baseApi.sendMessage(postSendMessageModel).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }



    /**
     * Forwards the caller-built PostNianDuPingFen unchanged and reports through a
     * ComResultListener.
     */
    public  void niandupingguPingfen(PostNianDuPingFen postNianDuPingFen,ComResultListener<BaseBean> listener){
        baseApi.niandupingguPingfen(postNianDuPingFen).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }

    /**
     * Sends only user_id; any local cleanup after the reply is up to the listener, since this
     * method does none.
     */
    public void outLogin(String user_id,ComResultListener<BaseBean> listener){
        baseApi.outLogin(user_id).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Parameters run organ_id, user_id, sousuo, page, type, time and are passed on in that order.
     */
    public void jiguanFoodsList(String organ_id,String user_id,String sousuo,String page,String type,String time,ComResultListener<FoodsListModel> listener){
        baseApi.jiguanFoodsList(organ_id, user_id, sousuo,page,type,time).compose(new BaseTransformer<FoodsListModel>())
                .subscribe(new DefultDisposableObserver<FoodsListModel>(viewable,listener));
    }
    /**
     * Same shape as jiguanFoodsList with only_id in place of sousuo, returning
     * FoodsOrderListModel.
     */
    public void jiguanFoodsOrderList(String organ_id,String user_id,String only_id,String page,String type,String time,ComResultListener<FoodsOrderListModel> listener){
        baseApi.jiguanFoodsOrderList(organ_id, user_id, only_id,page,type,time).compose(new BaseTransformer<FoodsOrderListModel>())
                .subscribe(new DefultDisposableObserver<FoodsOrderListModel>(viewable,listener));
    }
    /**
     * Takes order_id and user_id, the same pair jiguanLiuyang uses.
     */
    public void orderDetail(String order_id,String user_id,ComResultListener<OrderDetailModel> listener){
        baseApi.orderDetail(order_id, user_id).compose(new BaseTransformer<OrderDetailModel>())
                .subscribe(new DefultDisposableObserver<OrderDetailModel>(viewable,listener));
    }
    /**
     * Same arguments as orderDetail but resolves to LiuyangModel.
     */
    public void jiguanLiuyang(String order_id,String user_id,ComResultListener<LiuyangModel> listener){
        baseApi.jiguanLiuyang(order_id, user_id).compose(new BaseTransformer<LiuyangModel>())
                .subscribe(new DefultDisposableObserver<LiuyangModel>(viewable,listener));
    }

    /**
     * key and cate follow page; empty strings are forwarded as is.
     */
    public void lookSchoolList(String main_id,String type,String page,String key,String cate,ComResultListener<LookSchoolListModel> listener){
        baseApi.lookSchoolList(main_id, type, page,key,cate).compose(new BaseTransformer<LookSchoolListModel>())
                .subscribe(new DefultDisposableObserver<LookSchoolListModel>(viewable,listener));
    }
    /**
     * Three-argument lookDetail; the overload below adds branch_id and Java selects by argument
     * count.
     */
    public void lookDetail(String main_id,String organ_id,String user_id,ComResultListener<LookDetailModel> listener){
        baseApi.lookDetail(main_id, organ_id, user_id).compose(new BaseTransformer<LookDetailModel>())
                .subscribe(new DefultDisposableObserver<LookDetailModel>(viewable,listener));
    }
    /**
     * Overload that also forwards branch_id; both overloads return LookDetailModel.
     */
    public void lookDetail(String main_id,String organ_id,String user_id,String branch_id,ComResultListener<LookDetailModel> listener){
        baseApi.lookDetail(main_id, organ_id, user_id,branch_id).compose(new BaseTransformer<LookDetailModel>())
                .subscribe(new DefultDisposableObserver<LookDetailModel>(viewable,listener));
    }
    /**
     * Same arguments and result model as the three-argument lookDetail but calls weitijiaoDetail
     * on baseApi.
     */
    public void weitijiaoDetail(String main_id,String organ_id,String user_id,ComResultListener<LookDetailModel> listener){
        baseApi.weitijiaoDetail(main_id, organ_id, user_id).compose(new BaseTransformer<LookDetailModel>())
                .subscribe(new DefultDisposableObserver<LookDetailModel>(viewable,listener));
    }
    /**
     * main_id, organ_id, user_id again, here returning QupingfenlistModel.
     */
    public void qupingfenlist(String main_id,String organ_id,String user_id,ComResultListener<QupingfenlistModel> listener){
        baseApi.qupingfenlist(main_id, organ_id, user_id).compose(new BaseTransformer<QupingfenlistModel>())
                .subscribe(new DefultDisposableObserver<QupingfenlistModel>(viewable,listener));
    }
    /**
     * Same three arguments as qupingfenlist with PingfenSubListModel as the result.
     */
    public void pingfenSubList(String main_id,String organ_id,String user_id,ComResultListener<PingfenSubListModel> listener){
        baseApi.pingfenSubList(main_id, organ_id, user_id).compose(new BaseTransformer<PingfenSubListModel>())
                .subscribe(new DefultDisposableObserver<PingfenSubListModel>(viewable,listener));
    }
    /**
     * Adds branch_id to the main_id, organ_id, user_id triple and returns BaseBean.
     */
    public void pingfenFinish(String main_id,String organ_id,String user_id,String branch_id,ComResultListener<BaseBean> listener){
        baseApi.pingfenFinish(main_id, organ_id, user_id,branch_id).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Takes user_id, branch_id and page and yields PingfenListModel.
     */
    public void pingfenList(String user_id,String branch_id,String page,ComResultListener<PingfenListModel> listener){
        baseApi.pingfenList(user_id, branch_id, page).compose(new BaseTransformer<PingfenListModel>())
                .subscribe(new DefultDisposableObserver<PingfenListModel>(viewable,listener));
    }
    /**
     * Paged by a String page, unlike messageList, returning NiandupingguPingfenListModel.
     */
    public void niandupingguPingfenList(String user_id,String page,ComResultListener<NiandupingguPingfenListModel> listener){
        baseApi.niandupingguPingfenList(user_id, page).compose(new BaseTransformer<NiandupingguPingfenListModel>())
                .subscribe(new DefultDisposableObserver<NiandupingguPingfenListModel>(viewable,listener));
    }
    /**
     * This name differs from pingfenSubList only in the case of its first letter. It takes a page
     * instead of an organ_id and returns NianDuPingfenSubListModel, so a wrong-case call site
     * will not compile rather than silently calling the other method.
     */
    public void PingfenSubList(String main_id,String user_id,String page,ComResultListener<NianDuPingfenSubListModel> listener){
        baseApi.PingfenSubList(main_id, user_id, page).compose(new BaseTransformer<NianDuPingfenSubListModel>())
                .subscribe(new DefultDisposableObserver<NianDuPingfenSubListModel>(viewable,listener));
    }
    /**
     * Six Strings in the order main_id, branch_id, user_id, page, key, cate.
     */
    public void pingfenSchoolList(String main_id,String branch_id,String user_id,String page,String key,String cate,ComResultListener<PingfenSchoolListModel> listener){
        baseApi.pingfenSchoolList(main_id, branch_id, user_id,page,key,cate).compose(new BaseTransformer<PingfenSchoolListModel>())
                .subscribe(new DefultDisposableObserver<PingfenSchoolListModel>(viewable,listener));
    }
    /**
     * type_organ_id comes first and is forwarded unchanged with branch_id and user_id.
     */
    public void qupingfendetail(String type_organ_id,String branch_id,String user_id,ComResultListener<QupingfendetailModel> listener){
        baseApi.qupingfendetail(type_organ_id, branch_id, user_id).compose(new BaseTransformer<QupingfendetailModel>())
                .subscribe(new DefultDisposableObserver<QupingfendetailModel>(viewable,listener));
    }
    /**
     * score1 is a String and is not parsed here, so a non-numeric value is still forwarded;
     * conment1 and url follow it.
     */
    public void pingfen(String type_organ_id,String branch_id,String user_id,String score1,String conment1,String url,ComResultListener<BaseBean> listener){
        baseApi.pingfen(type_organ_id, branch_id, user_id,score1,conment1,url).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Sends code_no with user_id and returns BaseBean; codeSuccess below takes code_no alone.
     */
    public void LoginCode(String code_no,String user_id,ResultListener<BaseBean> listener){
        baseApi.LoginCode(code_no, user_id).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
    /**
     * Only code_no is sent and a ResultListener receives the BaseBean.
     */
    public void codeSuccess(String code_no,ResultListener<BaseBean> listener){
        baseApi.codeSuccess(code_no).compose(new BaseTransformer<BaseBean>())
                .subscribe(new DefultDisposableObserver<BaseBean>(viewable,listener));
    }
/**
 * Pages through log entries for user_id, the kind addAppLog writes, and yields AppLogListModel.
 */
public void appLogList(String user_id,String page,ResultListener<AppLogListModel> listener){
    baseApi.appLogList(user_id, page).compose(new BaseTransformer<AppLogListModel>())
            .subscribe(new DefultDisposableObserver<AppLogListModel>(viewable,listener));
}

}
