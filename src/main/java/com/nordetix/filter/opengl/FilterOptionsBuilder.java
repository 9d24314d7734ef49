package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.filter.FilterGroup;

public class FilterOptionsBuilder {

    protected FilterGroup filter;

    public FilterOptionsBuilder setFilter(FilterGroup group) {
        this.filter = group;
        return this;
    }

    /**
     * Each build copies the group reference at that moment; a later setFilter call does not change
     * options already built.
     */
    public FilterOptions build() {
        return new FilterOptions(this);
    }
}
