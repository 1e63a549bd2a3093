/*
 * Standalone BackBeanBeanP callback that holds a TeamIncomeActivity. A successful response makes
 * the activity reload its team income data through IniNet; every other callback does nothing.
 */
package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.persenter.impl.BackBeanBeanP;

class TeamIncomeActivitySubmitCallback implements BackBeanBeanP {
    /**
     * The save-photo listener reaches the activity through this field.
     */
    final  TeamIncomeActivity activity;
    TeamIncomeActivitySubmitCallback(TeamIncomeActivity teamIncomeActivity)
    {
        this.activity=teamIncomeActivity;

    }
    @Override
    public void onFinish() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(BaseBean bean) {
        this.activity.IniNet();
    }

    @Override
    public void onNetworkDisable() {

    }

    @Override
    public void onError(String code, String msg) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onReLogin() {

    }

    @Override
    public void onVerification(String mobile) {

    }
}
