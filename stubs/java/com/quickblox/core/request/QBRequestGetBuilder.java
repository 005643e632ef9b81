/*
 * Stand-in for the QuickBlox SDK (not served here): limit, skip, "in" filters and sort of a
 * dialog or message list request.
 */
package com.quickblox.core.request;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QBRequestGetBuilder {
    private int limit = 100;
    private int skip;
    private final Map<String, List<Object>> inFilters = new HashMap<>();
    private String sortField;
    private boolean sortDescending;

    public QBRequestGetBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public QBRequestGetBuilder setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    /** Keeps only records whose field is one of the values, e.g. in("_id", id1, id2). */
    public QBRequestGetBuilder in(String field, Object... values) {
        inFilters.put(field, Arrays.asList(values));
        return this;
    }

    public QBRequestGetBuilder sortAsc(String field) {
        sortField = field;
        sortDescending = false;
        return this;
    }

    public QBRequestGetBuilder sortDesc(String field) {
        sortField = field;
        sortDescending = true;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    /** The values of an "in" filter on this field, or null when there is none. */
    public List<Object> getInFilter(String field) {
        return inFilters.get(field);
    }

    public String getSortField() {
        return sortField;
    }

    public boolean isSortDescending() {
        return sortDescending;
    }
}
