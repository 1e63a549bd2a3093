/*
 * Shares an invite web page to the WeChat Moments platform through UMeng when the invite dialog
 * calls onInvite. The link is built from the user's hash stored in SpHelperUtils, and the share
 * result goes to the shareListener of the owner's fragment.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.app.Dialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

class InviteShareListener implements OnInvitePersonListener {
     final InviteDialogListener owner;

     InviteShareListener(InviteDialogListener owner) {
          this.owner = owner;
     }

     @Override
     public void onInvite(Dialog dialog) {
          // The link is rebuilt on every invite, so it carries whatever value is stored under the
          // "userhash" key at that moment.
          UMWeb web = new UMWeb("https://h5.app.example/#/friends/pages/index/index?userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString());
          web.setTitle("淘乐拼拼");//标题
          web.setDescription("有钱一起赚！拼团获得红包！秒提秒到！");//描述
          new ShareAction(owner.fragment.getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                  .withText("淘乐拼拼")
                  .setCallback(owner.fragment.shareListener)
                  .withMedia(web)
                  .share();
     }

     @Override
     public void shareDialog() {
     }
}
