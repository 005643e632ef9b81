/*
 * Holds the outcome of an operator-list load: the list, an error message and a logout flag. All
 * are final and set only by the constructors.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.OperatorData;

import java.util.List;

public final class MembershipOperatorResult {
    private final List<OperatorData> success;
    private final String error;
    private final boolean logout;

    public MembershipOperatorResult(List<OperatorData> success, String error, boolean logout) {
        this.success = success;
        this.error = error;
        this.logout = logout;
    }

    /**
     * The default instance has null list and error and logout false.
     */
    public MembershipOperatorResult() {
        this(null,null,false);
    }

    public String getError() {
        return error;
    }

    public boolean getLogout() {
        return logout;
    }

    public List<OperatorData> getSuccess() {
        return success;
    }
}
