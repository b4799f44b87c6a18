// Small replacement for MVPArms (com.jess.arms) written for this project.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application that owns the AppComponent.
 */
public interface App {
    AppComponent getAppComponent();
}
