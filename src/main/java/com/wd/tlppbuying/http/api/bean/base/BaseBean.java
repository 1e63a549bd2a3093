package com.wd.tlppbuying.http.api.bean.base;

import com.google.gson.Gson;

/**
 * Fields every server reply carries: status ("200" is success) and msg.
 */
public class BaseBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
