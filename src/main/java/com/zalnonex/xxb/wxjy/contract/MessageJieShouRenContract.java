/*
 * Declares one presenter request taking an identity string and one view callback receiving a
 * ZidingyizuModel; the view is generic over its presenter type.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.ZidingyizuModel;

public interface MessageJieShouRenContract {
    interface MessageJieShouRenView<E extends BasePresenter> extends BaseView<E> {
        void ZidingyizuSuccess(ZidingyizuModel zidingyizuModel);
    }

    interface MessageJieShouRenPresenter extends BasePresenter {
        void getZidingyizu(String identity);

    }
}
