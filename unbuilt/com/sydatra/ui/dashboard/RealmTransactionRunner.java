/*
 * Supplies a Realm transaction body that hands the open Realm to a static handler on either the
 * dashboard activity or the visit fragment, picked by an integer id.
 */
package com.sydatra.ui.dashboard;

import io.realm.Realm;

public final class RealmTransactionRunner implements Realm.Transaction {
    public final int actionId;
    public final Object target;

    public RealmTransactionRunner(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.actionId) {
            case 0:
                DashboardActivity.onRealmTransaction((DashboardActivity) this.target, realm);
                return;
            // Any id but 0 treats the target as a VisitActivityFragment.
            default:
                VisitActivityFragment.onRealmTransaction((VisitActivityFragment) this.target, realm);
                return;
        }
    }
}
