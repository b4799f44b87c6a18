// Plain stand-in for the Umeng push SDK (com.umeng.message) written for this project.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
