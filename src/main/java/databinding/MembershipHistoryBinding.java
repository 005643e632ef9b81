/*
 * Plain holder for the membership-history views, filled by the fragment through the constructor
 * without lookup or check.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_membership_history; its fragment looks the views up and builds it.
 */
public final class MembershipHistoryBinding {
    public final TextView back;
    public final Button btnOpenHome;
    public final Button btnSpinner;
    public final RecyclerView rvHistory;
    public final AppCompatSpinner spinner;

    /**
     * Stored by position with no null check; the two Buttons share a type, so swapping them
     * compiles.
     */
    public MembershipHistoryBinding(TextView back, Button btnOpenHome, Button btnSpinner, RecyclerView rvHistory, AppCompatSpinner spinner) {
        this.back = back;
        this.btnOpenHome = btnOpenHome;
        this.btnSpinner = btnSpinner;
        this.rvHistory = rvHistory;
        this.spinner = spinner;
    }
}
