// Small replacement for Android-PickerView (com.contrarywind WheelView), written for this project.
package com.contrarywind.listener;

/** Told the index of the item the user selected on a WheelView. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
