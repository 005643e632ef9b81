/*
 * Runs clean-up work inside a Realm transaction. caseIndex picks which view model's static handler
 * receives the open Realm. Realm calls execute while its transaction is open, so the handler can
 * change data, and those changes are committed or rolled back together.
 */
package com.sydatra.ui.chief_complaint;

import com.sydatra.ui.dashboard.DashBoardViewModel;
import com.sydatra.ui.medication.MedicationViewModel;
import com.sydatra.ui.notification.NotificationViewModel;
import com.sydatra.ui.quickbloxchatmessage.ChatAttachmentViewModel;

import io.realm.Realm;

/**
 * No target is stored, so one instance per index can be reused across calls.
 */
public final class RealmTransactionRunner implements Realm.Transaction {
    public final int caseIndex;

    public RealmTransactionRunner(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void execute(Realm realm) {
        switch(caseIndex) {
            case 0:
                ChiefComplaintViewModel.deleteAllRealmData(
                realm);
                break;
            case 1:
                DashBoardViewModel.clearRealm(
                        realm);
                break;
            case 2:
                MedicationViewModel.clearRealm(
                        realm);
                break;
            case 3:
                NotificationViewModel.clearRealm(
                        realm);
                break;
            // This covers index 4 and any other unmatched value.
            default:
                ChatAttachmentViewModel.clearRealm(
                        realm);
                break;
        }
    }
}
