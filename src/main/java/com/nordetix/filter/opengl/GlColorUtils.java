/*
 * Keeps one shared background colour as static floats, each 0–255 channel divided by 255; for
 * example, 255 gives 1.0 and 0 gives 0.0.
 */
package com.nordetix.filter.opengl;

public class GlColorUtils {
    public static float alpha;
    public static float red;
    public static float blue;
    public static float green;
    public static void setBackgroundColor(int r, int g, int b, int a) {
        alpha = a / 255f;
        blue = b / 255f;
        green = g / 255f;
        red = r / 255f;
    }
}
