/*
 * Holds the smoothing strength, 3 until setIntensity replaces it with any value.
 */
package com.wl.bracelet.app.utils;

/**
 * 轨迹平滑工具：intensity 为平滑强度（取点越多越平滑）
 */
public class PathSmoothTool {
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }
}
