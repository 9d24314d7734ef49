package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.filter.FilterGroup;

/**
 *
 * 请使用{@link FilterOptionsBuilder}创建此对象，不要直接new
 *
 */
public class FilterOptions {

    /**
     * Package-private, so only the builder creates instances. filter is null if setFilter was
     * never called.
     */
    FilterOptions(FilterOptionsBuilder builder) {
        filter = builder.filter;
    }

    public FilterGroup getFilter() {
        return filter;
    }

    private FilterGroup filter;

}
