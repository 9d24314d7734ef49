/*
 * Holds a filter group and a text loader, both copied from a FilterOptionsBuilder when
 * constructed. It offers getters only.
 */
package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.filter.FilterGroup;
import com.nordetix.filter.opengl.loader.TextLoader;

/**
 *
 * 请使用{@link FilterOptionsBuilder}创建此对象，不要直接new
 *
 */
public class FilterOptions {

    /**
     * Package-private, so callers must go through the builder. Later setter calls on that builder
     * do not change this object.
     */
    FilterOptions(FilterOptionsBuilder builder) {
        filter = builder.filter;
        textLoader = builder.textLoader;
    }

    public FilterGroup getFilter() {
        return filter;
    }

    private FilterGroup filter;

    /**
     * Reads the text files (shaders) of downloaded filters.
     */
    public TextLoader getTextLoader() {
        return textLoader;
    }

    private TextLoader textLoader;

}
