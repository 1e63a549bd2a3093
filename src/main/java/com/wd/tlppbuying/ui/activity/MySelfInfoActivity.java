/*
 * The profile views are filled from a sticky UserInfoEvent rather than from a request of their
 * own. The name goes into myself_info_name, and the avatar is loaded through GlideManager as a
 * circular cached image.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Info_Bean;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

import com.wd.tlppbuying.utils.eventbus.BindEventBus;
import com.wd.tlppbuying.utils.eventbus.event.UserInfoEvent;
import com.wd.tlppbuying.utils.glide.GlideManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料: 显示我的页面传来的用户信息
 */
@BindEventBus
public class MySelfInfoActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myself_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // Nothing is loaded here, and the views stay empty until the event is delivered.
        initTitleBar("个人资料");
    }

    /**
     * 用户信息尚未加载时为 null, 页面保持空白
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfoEvent(UserInfoEvent event) {
        Info_Bean bean = event.getInfoBean();
        // Both the bean and its data are checked, so an event missing either one leaves the views
        // unchanged.
        if (bean == null || bean.getData() == null) {
            return;
        }
        ((TextView) findViewById(R.id.myself_info_name)).setText(bean.getData().getUserName());
        // The avatar URL is the fixed host prefix with userImg appended directly, so userImg must
        // be a path without a leading slash. For example, a/b.png ends up right after the prefix's
        // trailing slash.
        GlideManager.getInstance().loadCircleCacheImg(this, "https://image.example/" + bean.getData().getUserImg(), (ImageView) findViewById(R.id.myself_info_img));
    }
}
