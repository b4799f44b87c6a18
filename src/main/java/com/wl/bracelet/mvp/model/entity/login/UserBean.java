/*
 * Lombok data holder for the login result, token included; Serializable so instances can be passed
 * whole.
 */
package com.wl.bracelet.mvp.model.entity.login;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录返回的用户信息，保存在 SharedPreferences "user_bean"
 */
@Data
public class UserBean implements Serializable {
    private Integer id;
    private String token;
    private String phone;
    private String username;
    private String avatar;
}
