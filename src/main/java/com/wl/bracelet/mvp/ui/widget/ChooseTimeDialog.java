/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.wl.bracelet.mvp.ui.widget;

public class ChooseTimeDialog {

}
