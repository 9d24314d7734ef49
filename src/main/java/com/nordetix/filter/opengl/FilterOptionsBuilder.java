/*
 * Fluent builder that collects a filter group and a text loader. build() passes the builder to the
 * FilterOptions constructor, which copies both fields, so one builder can produce several
 * independent options objects.
 */
package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.filter.FilterGroup;
import com.nordetix.filter.opengl.loader.TextLoader;

public class FilterOptionsBuilder {

    protected FilterGroup filter;
    protected TextLoader textLoader;

    public FilterOptionsBuilder setFilter(FilterGroup group) {
        this.filter = group;
        return this;
    }

    public FilterOptionsBuilder setTextLoader(TextLoader loader) {
        this.textLoader = loader;
        return this;
    }

    public FilterOptions build() {
        return new FilterOptions(this);
    }
}
