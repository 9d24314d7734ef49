// Stand-in for the filter library's filter group: keeps its member filters in render order.
package com.nordetix.filter.opengl.filter;

import java.util.Arrays;
import java.util.List;

public class FilterGroup extends GLFilter {

    private final List<GLFilter> mFilters;

    public FilterGroup(GLFilter... filters) {
        mFilters = Arrays.asList(filters);
    }

    public List<GLFilter> getFilters() {
        return mFilters;
    }
}
