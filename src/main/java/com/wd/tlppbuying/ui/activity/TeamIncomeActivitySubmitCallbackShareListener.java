/*
 * ShareListener that keeps a TeamIncomeActivitySubmitCallback but ignores every share outcome: all
 * four callbacks have empty bodies, and the stored callback is never read here.
 */
package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.utils.share.ShareListener;

class TeamIncomeActivitySubmitCallbackShareListener implements ShareListener {
    final  TeamIncomeActivitySubmitCallback callback;
    TeamIncomeActivitySubmitCallbackShareListener(TeamIncomeActivitySubmitCallback teamIncomeActivitySubmitCallback)
    {
        this.callback=teamIncomeActivitySubmitCallback;
    }
    @Override
    public void onShareMy() {

    }

    @Override
    public void onShareSuccess(String shareType) {

    }

    @Override
    public void onShareError(String shareType) {

    }

    @Override
    public void onShareCancel(String shareType) {

    }
}
