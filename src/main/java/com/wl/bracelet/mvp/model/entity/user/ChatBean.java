package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChatBean implements Serializable {
    /**
     * 头像 时间 语音播放 类型
     */
    private Integer id;
    String name;
    String audioPath;
    Integer duration = 0;//播放时间
    private Integer type;
    private String url;
    private Integer length;
    private boolean isUnRead;
    private String avatarUrl;
    private String time;
    @Expose
    AudioBean audioBean;

    @Expose
    Boolean isDownloaded = false;


    public ChatBean() {
    }


    public ChatBean(Integer type, String url, Integer length) {
        this.type = type;
        this.url = url;
        this.length = length;
    }

    public ChatBean(Integer type, String url, Integer length, boolean isUnRead, String avatarUrl) {
        this.type = type;
        this.url = url;
        this.length = length;
        this.isUnRead = isUnRead;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public int hashCode() {
        // The md5 equals compares, so equal chats hash alike.
        return audioBean == null || audioBean.getMd5() == null ? 0 : audioBean.getMd5().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Equality depends only on the md5 of audioBean. A chat without an audioBean or md5
        // equals only itself.
        ChatBean other = (ChatBean) o;
        return audioBean != null && other.audioBean != null && audioBean.getMd5() != null
                && audioBean.getMd5().equals(other.audioBean.getMd5());
    }
}
