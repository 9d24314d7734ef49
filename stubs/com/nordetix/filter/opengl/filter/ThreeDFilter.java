// Stand-in for the filter library's 3D shader filter: keeps its two colours.
package com.nordetix.filter.opengl.filter;

public class ThreeDFilter extends ShaderFilter {

    public static final int DEFAULT_GREEN_BLUE = 0xFF00FFFF;
    public static final int DEFAULT_RED = 0xFFFF0000;

    private int mGreenBlueColor = DEFAULT_GREEN_BLUE;
    private int mRedColor = DEFAULT_RED;

    public ThreeDFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public void setGreenBlueColor(int color) {
        mGreenBlueColor = color;
    }

    public void setRedColor(int color) {
        mRedColor = color;
    }

    public int getGreenBlueColor() {
        return mGreenBlueColor;
    }

    public int getRedColor() {
        return mRedColor;
    }
}
