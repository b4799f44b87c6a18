// Small replacement for MVPArms (com.jess.arms) written for this project.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
