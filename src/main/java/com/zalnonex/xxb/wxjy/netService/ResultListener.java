package com.zalnonex.xxb.wxjy.netService;

/**
 * 网络请求回调接口定义
 */
public interface ResultListener<E> {

    /**
     * 网络请求成功回调
     * @param e
     */
    void success(E e);

    /**
     * 网络请求失败回调
     * @param errorCode
     * @param errorMsg
     */
    void error(int errorCode, String errorMsg);

    /**
     * 网络请求异常处理
     * @param throwable
     * @throws Exception
     */
    void errorHandle(Throwable throwable) throws Exception;
}
