/*
 * Stand-in for the QuickBlox SDK (not served here): one query parameter of a paged request,
 * e.g. ("order", "desc string updated_at").
 */
package com.quickblox.core.request;

public class GenericQueryRule {
    private final String param;
    private final Object value;

    public GenericQueryRule(String param, Object value) {
        this.param = param;
        this.value = value;
    }

    public String getParam() {
        return param;
    }

    public Object getValue() {
        return value;
    }
}
