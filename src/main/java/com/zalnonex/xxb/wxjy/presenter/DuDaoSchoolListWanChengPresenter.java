/*
 * Only wires a view to a new MainService built from it; start is empty and the class declares no
 * request methods, so it never calls the service itself.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.DuDaoSchoolListWanChengContract;

public class DuDaoSchoolListWanChengPresenter implements DuDaoSchoolListWanChengContract.DuDaoSchoolListWanChengPresenter {

    private DuDaoSchoolListWanChengContract.DuDaoSchoolListWanChengView mView;
    private MainService mainService;

    public DuDaoSchoolListWanChengPresenter(DuDaoSchoolListWanChengContract.DuDaoSchoolListWanChengView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }
}
