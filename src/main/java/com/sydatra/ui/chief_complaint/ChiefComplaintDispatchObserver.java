/*
 * Lets one class serve many screens as either an androidx Observer or an RxJava Consumer. A
 * Function1 target and caseIndex are stored once. Each incoming value is passed, uncast, together
 * with that target to a static handler on the screen that caseIndex picks. The two entry points
 * have separate index tables, so the same index can reach different screens depending on whether
 * LiveData or Rx delivers the value.
 */
package com.sydatra.ui.chief_complaint;

import androidx.lifecycle.Observer;

import com.sydatra.ui.dashboard.AddEditMedicalHistoryFragment;
import com.sydatra.ui.dashboard.DashboardActivity;
import com.sydatra.ui.dashboard.DashboardActivityFragment;
import com.sydatra.ui.dashboard.MedicalHistoryFragment;
import com.sydatra.ui.dashboard.MedicationFragment;
import com.sydatra.ui.dashboard.VisitActivityFragment;
import com.sydatra.ui.fragments.IncomeCallFragment;
import com.sydatra.ui.membershipprofile.FragmentActivePlans;
import com.sydatra.ui.membershipprofile.FragmentPayWithOperator;
import com.sydatra.ui.membershipprofile.FragmentStep2Payment;
import com.sydatra.ui.membershipprofile.MembershipsActivity;

import kotlin.jvm.functions.Function1;

// Shared observer/consumer; caseIndex selects which screen's callback receives the value.
public final class ChiefComplaintDispatchObserver implements Observer, io.reactivex.functions.Consumer {
    /**
     * This index is read by both onChanged and accept, and is never changed after construction.
     */
    public final int caseIndex;

    /**
     * The target is handed to every handler as a raw Function1, so each screen's handler decides
     * how to call it with the value.
     */
    public final Function1 target;

    public ChiefComplaintDispatchObserver(Function1 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Indexes 1, 4, 5, 6, 7, 9, 10 and 11 have their own branches. Every other value,
        // including 0, 2, 3 and 8, reaches MembershipsActivity. For example, index 2 used here
        // goes to MembershipsActivity, not DashboardActivity.
        switch(caseIndex) {
            case 1:
                AddEditMedicalHistoryFragment.dispatchLiveDataValue(
                target, value);
                break;
                case 4:
                    DashboardActivityFragment.dispatchBooleanResult(
                            target, value);
                    break;
                    case 5:
                        MedicalHistoryFragment.invokeCallbackAlt(
                                target, value);
                        break;
                        case 6:
                            MedicationFragment.invokeObserver(
                                    target, value);
                            break;
                            case 7:
                                VisitActivityFragment.invokeCallback(
                                        target, value);
                                break;
                                case 9:
                                    FragmentActivePlans.invokeCallback(
                                            target, value);
                                    break;
                                    case 10:
                                        FragmentPayWithOperator.invokeObserver(
                                                target, value);
                                        break;
                                        case 11:
                                            FragmentStep2Payment.dispatchObserverResult(
                                                    target, value);
                                            break;
                                            default:
                                                MembershipsActivity.invokeObserver(
                                                        target, value);
                                                break;
        }
    }

    @Override
    public final void accept(Object value) {
        // Only 0, 2 and 3 are matched here, and any other index falls to IncomeCallFragment. For
        // example, index 7 goes there, while the same index sent through onChanged reaches
        // VisitActivityFragment.
        switch(caseIndex) {
            case 0:
                ChiefComplaintActivity.invokeConsumer(
                target, value);
                break;
                case 2:
                    DashboardActivity.invokeConsumer(
                            target, value);
                    break;
                case 3:
                    DashboardActivity.invokeEventConsumer(
                            target, value);
                    break;
                default:
                    IncomeCallFragment.invokeConsumer(
                            target, value);
                    break;
        }
    }
}
