/*
 * One Observer class serves two screens. kind picks the handler that gets each posted value, and
 * both target and value are cast to that screen's types.
 */
package observers;

import androidx.lifecycle.Observer;

import com.sydatra.ui.dashboard.DashboardResult;
import com.sydatra.ui.dashboard.MedicationFragment;
import com.sydatra.ui.membership.MembershipTypeActivity;
import com.sydatra.ui.membership.MembershipTypeResult;

/** Observer that forwards a posted result to a screen's own handler, selected by {@code kind}. */
public final class ActivityBillingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ActivityBillingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // kind and target must agree. Kind 9 needs a MembershipTypeActivity and a
        // MembershipTypeResult, and kind 4 needs a MedicationFragment and a DashboardResult, or
        // the casts throw ClassCastException.
        switch (kind) {
            case 9:
                MembershipTypeActivity.handleBillingOperatorResult((MembershipTypeActivity) target, (MembershipTypeResult) value);
                break;
            case 4:
                ((MedicationFragment) target).updateNotTakingResult((DashboardResult) value);
                break;
            default:
                // The constructor does not check kind, so an unknown kind fails only when the
                // first value arrives.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
