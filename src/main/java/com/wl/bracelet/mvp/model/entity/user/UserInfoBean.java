/*
 * User profile record that Gson fills from JSON, reading avatarUrl from avatar_url and every other
 * field under its own name. Every field is a String with a plain hand-written setter and getter,
 * and Lombok supplies only toString. The hand-written equals and hashCode cover all twelve fields,
 * so two instances compare by content.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import lombok.ToString;

@ToString
public class UserInfoBean implements Serializable, Cloneable {

    private String id;
    private String username;
    private String avatar;
    private String mobile;
    private String sex;
    private String birthday;
    private String pid;
    private String cid;
    private String aid;
    private String address;
    private String pca;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPca(String pca) {
        this.pca = pca;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPid() {
        return pid;
    }

    public String getCid() {
        return cid;
    }

    public String getAid() {
        return aid;
    }

    public String getAddress() {
        return address;
    }

    public String getPca() {
        return pca;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Equal only when every one of the twelve fields matches under Objects.equals, where two nulls
     * count as equal. The negated OR chain stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // UserInfoBean.
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoBean bean = (UserInfoBean) o;
        return !(!Objects.equals(id, bean.id)||!Objects.equals(username, bean.username)||!Objects.equals(avatar, bean.avatar)||!Objects.equals(mobile, bean.mobile)||!Objects.equals(sex, bean.sex)||!Objects.equals(birthday, bean.birthday)||!Objects.equals(pid, bean.pid)||!Objects.equals(cid, bean.cid) ||!Objects.equals(aid, bean.aid)|| !Objects.equals(address, bean.address)|| !Objects.equals(pca, bean.pca)|| !Objects.equals(avatarUrl, bean.avatarUrl));
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields as equals, so equal beans get equal hashes. A setter call
        // changes the hash, so a bean should not be changed while it is a key in a hash-based set
        // or map.
        return Objects.hash(id, username, avatar, mobile, sex, birthday, pid, cid, aid, address, pca, avatarUrl);
    }

    /**
     * Object.clone copies the fields one by one, and since all fields are immutable Strings the
     * copy shares nothing that can change. Because the class implements Cloneable, the declared
     * exception is not thrown.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


}
