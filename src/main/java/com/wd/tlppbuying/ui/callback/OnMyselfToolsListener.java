package com.wd.tlppbuying.ui.callback;

/**
 * The entries of the header and tools of the mine tab.
 */
public interface OnMyselfToolsListener {
    void onSetting();

    void onMySelfInfo();

    void onMyOrder(String userInfoIndex);

    void onMyIncome();

    void onHistoryView();

    void onOrderAfter();

    void onService();

    void onInviteUser();

    void onErrorBack();

    void onOrderLocation();
}
