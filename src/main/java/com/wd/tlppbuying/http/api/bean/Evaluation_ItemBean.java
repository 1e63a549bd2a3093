package com.wd.tlppbuying.http.api.bean;

import java.util.List;

/**
 * One comment: who wrote it, the text and its images.
 */
public class Evaluation_ItemBean {
    private String userImg;
    private String userName;
    private String content;
    private List<String> imgList;

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
