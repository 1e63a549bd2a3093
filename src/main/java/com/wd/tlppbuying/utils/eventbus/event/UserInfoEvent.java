package com.wd.tlppbuying.utils.eventbus.event;

import com.wd.tlppbuying.http.api.bean.Info_Bean;

/**
 * Carries the user's info to the profile screen (may be null before it loads).
 */
public class UserInfoEvent {
    private final Info_Bean infoBean;

    public UserInfoEvent(Info_Bean infoBean) {
        this.infoBean = infoBean;
    }

    public Info_Bean getInfoBean() {
        return infoBean;
    }
}
