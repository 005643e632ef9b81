/*
 * Holds the outcome of a bank-list load: the list, an error message or a logout flag, all fixed at
 * construction.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.BankData;

import java.util.List;

public final class MembershipBanksResult {

    private final List<BankData> success;
    private final String error;
    private final boolean logout;

    public MembershipBanksResult(List<BankData> success, String error, boolean logout) {
        this.success = success;
        this.error = error;
        this.logout = logout;
    }

    /**
     * The default has no list, no error and logout false.
     */
    public MembershipBanksResult() {
        this(null,null,false);
    }

    public String getError() {
        return error;
    }

    public boolean getLogout() {
        return logout;
    }

    public List<BankData> getSuccess() {
        return success;
    }


}
