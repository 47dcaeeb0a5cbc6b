/*
 * Screens implementing this are told by BaseService observers when a pull refresh ends and whether
 * it loaded.
 */
package com.zalnonex.xxb.wxjy.netService;

public interface IPullRefreshable{


    void refreshEnd(boolean hasNext,boolean loadSuccess);

}
