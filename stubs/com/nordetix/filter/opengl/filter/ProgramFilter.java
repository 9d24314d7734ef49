// Stand-in for the filter library's GL program filter: keeps its shader sources.
package com.nordetix.filter.opengl.filter;

public class ProgramFilter extends GLFilter {

    private final String mVertexShader;
    private final String mFragmentShader;

    public ProgramFilter(String vertexShader, String fragmentShader) {
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
    }

    public String getVertexShader() {
        return mVertexShader;
    }

    public String getFragmentShader() {
        return mFragmentShader;
    }
}
