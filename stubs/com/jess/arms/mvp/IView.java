// Small replacement for MVPArms (com.jess.arms) written for this project.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    void showMessage(String message);

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
