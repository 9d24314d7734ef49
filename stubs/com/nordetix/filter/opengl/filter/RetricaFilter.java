// Stand-in for the filter library's lookup-texture shader filter.
package com.nordetix.filter.opengl.filter;

public class RetricaFilter extends ShaderFilter {

    public RetricaFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
