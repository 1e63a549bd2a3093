package com.wd.tlppbuying.http.api.persenter;

/**
 * The callback every request reports to. With no network only onNetworkDisable fires; otherwise
 * onLoading, then one of onSuccess / onError / onFailure (or onReLogin where a caller maps a
 * status to it), then onFinish, all on the main thread.
 */
public interface BaseP<T> {
    void onSuccess(T bean);

    void onError(String code, String msg);

    void onFailure(String msg);

    void onNetworkDisable();

    void onLoading();

    void onFinish();

    void onReLogin();

    void onVerification(String msg);
}
