/*
 * Holds the outcome of loading provider memberships: a list on success, an error message, and a
 * logout flag. The selected membership is the one field that can change after construction.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.ProviderMembership;

import java.util.List;

/**
 * The no-argument form gives an empty result with no list, no error and logout false.
 */
public final class MemberShipListResult {
    private final List<ProviderMembership> success;
    private ProviderMembership membershipSelected;
    private final String error;
    private final boolean logout;


    public MemberShipListResult(List<ProviderMembership> success, ProviderMembership membershipSelected, String error, boolean logout) {
        this.success = success;
        this.membershipSelected = membershipSelected;
        this.error = error;
        this.logout = logout;
    }

    public MemberShipListResult() {
        this(null,null,null,false);
    }

    public String getError() {
        return error;
    }

    public boolean getLogout() {
        return logout;
    }

    public ProviderMembership getMembershipSelected() {
        return membershipSelected;
    }

    public List<ProviderMembership> getSuccess() {
        return success;
    }

    /**
     * Replaces the selection in place, so every holder of this object sees the change.
     */
    public void setMembershipSelected(ProviderMembership mMembership) {
        membershipSelected = mMembership;
    }


}
