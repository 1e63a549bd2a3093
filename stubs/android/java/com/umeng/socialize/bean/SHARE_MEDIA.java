/* Stand-in for the umeng share SDK (not served): the share platforms used here. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
