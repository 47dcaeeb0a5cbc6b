/*
 * Handles a video article page: liking and bookmarking the article, following a user, adding a
 * comment and paging the comment list. All five requests go through one MainService built from the
 * view, each with its own ComResultListener bound to that view. The four action requests forward
 * the reply to a view callback and then toast the server's message, while the comment list only
 * forwards its result. Every error path is the same: the base listener's error handling runs, then
 * the message is toasted centered over the target activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.AddPingLunModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PinglunModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SmallVideoPlayContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SmallVideoPlayPresenter implements SmallVideoPlayContract.SmallVideoPlayPresenter {

    private SmallVideoPlayContract.SmallVideoPlayView mView;
    private MainService mainService;

    public SmallVideoPlayPresenter(SmallVideoPlayContract.SmallVideoPlayView view) {
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 文章点赞
     * @param user_id id
     * @param article_id 文章
     * @param status 状态
     */
    @Override
    public void PostSetArticleLike(String user_id, String article_id, String status) {
        // status goes to the server unchanged. The presenter keeps no like state, so the view
        // decides which status to send each time.
        mainService.PostSetArticleLike(user_id, article_id, status, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    // The view callback runs before the server's message is toasted, and both need
                    // a non-null result.
                    mView.SetArticleLikeSuccess(result);
                    ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    /**
     * 文章收藏
     * @param user_id id
     * @param article_id 文章
     * @param status 状态
     */
    @Override
    public void PostSetArticleShoucang(String user_id, String article_id, String status) {
        // This has the same shape as PostSetArticleLike: status is forwarded as given and no
        // bookmark state is kept here.
        mainService.PostSetArticleShoucang(user_id, article_id, status, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    mView.SetArticleShoucangSuccess(result);
                    ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    /**
     * 个人关注
     * @param user_id id
     * @param toUser_id 被点赞user_id
     * @param type 收藏：Shoucang， 点赞：likes
     */
    @Override
    public void PostSetGuanzhu(String user_id, String toUser_id, String type) {
        mainService.PostSetGuanzhu(user_id, toUser_id, type, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // The result is passed to SetGuanzhuSuccess as received, then its getMsg() value
                // is toasted.
                mView.SetGuanzhuSuccess(result);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    /**
     * 评论添加接口
     * @param user_id id
     * @param article_id 文章
     * @param pinglun 评论内容
     */
    @Override
    public void PostaddPinglun(String user_id, String article_id, String pinglun) {
        // The comment text is sent as given. The reply is an AddPingLunModel rather than a
        // BaseBean, and its getMsg() supplies the success toast.
        mainService.PostaddPinglun(user_id, article_id, pinglun, new ComResultListener<AddPingLunModel>(mView) {
            @Override
            public void success(AddPingLunModel result) {
                if (result != null) {
                    mView.PinglunSuccess(result);
                    ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    /**
     * 评论列表
     * @param user_id id
     * @param article_id 文章ID
     * @param page 页数
     */
    @Override
    public void PostArticlePinglunList(String user_id, String article_id, String page) {
        // page is passed as a string, and each requested page comes back through
        // PinglunListSuccess.
        mainService.PostArticlePinglunList(user_id, article_id, page, new ComResultListener<PinglunModel>(mView) {
            @Override
            public void success(PinglunModel result) {
                if (result != null) {
                    // Only the list is forwarded here; no success toast is shown.
                    mView.PinglunListSuccess(result);
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
