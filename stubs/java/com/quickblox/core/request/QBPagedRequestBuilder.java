/*
 * Stand-in for the QuickBlox SDK (not served here): page, page size and rules of a user list
 * request.
 */
package com.quickblox.core.request;

import java.util.ArrayList;

public class QBPagedRequestBuilder {
    private int perPage = 10;
    private int page = 1;
    private ArrayList<GenericQueryRule> rules = new ArrayList<>();

    public QBPagedRequestBuilder() {
    }

    public QBPagedRequestBuilder(int perPage, int page) {
        this.perPage = perPage;
        this.page = page;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setRules(ArrayList<GenericQueryRule> rules) {
        this.rules = rules;
    }

    public ArrayList<GenericQueryRule> getRules() {
        return rules;
    }
}
