/*
 * Holds one message record from JSON, including a nested device object under the "equipment" key.
 * Lombok generates the getters, setters and toString. Equality and hashing are written by hand and
 * cover every field except the equipment, so two messages about different devices can still
 * compare equal.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class MessageBean {
  private Integer id;
  private Integer uid;
  private String content;
  private Integer type;
  @SerializedName(value = "form_id")
  private Integer formId;
  private String title;
  private String desc;
  /**
   * The longitude and latitude arrive together in a single string and are not split here.
   */
  private String lnglat;
  private Integer status;
  @SerializedName(value = "create_time")
  private String createTime;
  /**
   * This nested device is left out of both equals and hashCode.
   */
  @SerializedName(value = "equipment")
  private DeviceDetailBean equipment;

  public MessageBean() {
  }

  /**
   * The parameters follow the field order, and each one is stored directly.
   */
  public MessageBean(Integer id, Integer uid, String content, Integer type, Integer formId, String title, String desc, String lnglat, Integer status, String createTime, DeviceDetailBean equipment) {
    this.id = id;
    this.uid = uid;
    this.content = content;
    this.type = type;
    this.formId = formId;
    this.title = title;
    this.desc = desc;
    this.lnglat = lnglat;
    this.status = status;
    this.createTime = createTime;
    this.equipment = equipment;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Using getClass instead of instanceof means an instance of a subclass is never equal to a
    // MessageBean.
    if (o == null || getClass() != o.getClass()) return false;
    MessageBean that = (MessageBean) o;
    return Objects.equals(id, that.id) &&
            Objects.equals(uid, that.uid) &&
            Objects.equals(content, that.content) &&
            Objects.equals(type, that.type) &&
            Objects.equals(formId, that.formId) &&
            Objects.equals(title, that.title) &&
            Objects.equals(desc, that.desc) &&
            Objects.equals(lnglat, that.lnglat) &&
            Objects.equals(status, that.status) &&
            Objects.equals(createTime, that.createTime);
  }

  @Override
  public int hashCode() {
    // This hashes the same ten fields that equals compares, so objects that are equal always
    // produce the same hash.
    return Objects.hash(id, uid, content, type, formId, title, desc, lnglat, status, createTime);
  }
}
