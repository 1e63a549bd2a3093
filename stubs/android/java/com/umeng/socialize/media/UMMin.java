/* Stand-in for the umeng share SDK (not served): a WeChat mini-program page to share (url is the
   web page older WeChat versions open). */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
