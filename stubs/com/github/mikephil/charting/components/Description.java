// Plain stand-in for MPAndroidChart written for this project (not the real library).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
