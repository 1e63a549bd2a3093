/*
 * Base for presenters. A subclass holds a view callback, builds an Observable from service() and
 * passes both to request. request checks the network, runs the call off the main thread and maps
 * each reply's status to one callback. The class keeps no fields, so one instance can run several
 * requests at once.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import android.text.TextUtils;

import com.wd.tlppbuying.http.RetrofitWrapper;
import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.persenter.BaseP;
import com.wd.tlppbuying.http.api.service.AllService;
import com.wd.tlppbuying.http.api.utils.NetWorkUtils;
import com.wd.tlppbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * What every presenter shares: the same contract as the OkhttpUtils wrappers. With no network only
 * onNetworkDisable; otherwise onLoading, then onSuccess for status "200", onError(status, msg) for
 * another, onFailure(message) when the request fails, then onFinish, on the main thread.
 */
abstract class BasePImpl {
    /**
     * Builds a new AllService proxy from the shared Retrofit wrapper on each call; nothing is
     * cached here.
     */
    protected AllService service() {
        return RetrofitWrapper.getInstance().create(AllService.class);
    }

    protected <T extends BaseBean> void request(final BaseP<T> view, Observable<T> call) {
        // Without a connection the call is never subscribed, so neither onLoading nor onFinish
        // fires. A screen that shows a spinner in onLoading gets no onFinish in this case.
        if (!NetWorkUtils.checkNetworkConnect()) {
            view.onNetworkDisable();
            return;
        }
        view.onLoading();
        call.subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<T>() {
                    // The Disposable is not kept, so once subscribed the request runs to its end.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T bean) {
                        // Logs the whole reply as JSON through BaseBean.toString before any
                        // callback runs.
                        LogUtils.d("gtt_tag", bean.toString());
                        // The constant comes first, so a null status does not throw. A null status
                        // or any other value, for example "500", goes to onError.
                        if ("200".equals(bean.getStatus())) {
                            view.onSuccess(bean);
                        } else {
                            view.onError(bean.getStatus(), bean.getMsg());
                        }
                        // onFinish follows either branch, so loading UI can close after a success
                        // or a server error alike.
                        view.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Throwable with a null or empty message yields "", so onFailure never
                        // receives null.
                        view.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        view.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
