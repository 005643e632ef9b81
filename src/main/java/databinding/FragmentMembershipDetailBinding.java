/*
 * Plain holder for the membership-detail views: the fragment finds each view and passes it in, and
 * the binding stores it without lookup or check.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_membership_detail; its fragment looks the views up and builds it.
 */
public final class FragmentMembershipDetailBinding {
    public final TextView backMembershipType;
    public final Button btnOpenHome;
    public final Button btnReactivate;
    public final LinearLayoutCompat contentEndDate;
    public final RecyclerView rvHistory;
    public final TextView txtBenefit;
    public final TextView txtCancelMembership;
    public final TextView txtDate;
    public final TextView txtDateEnd;
    public final TextView txtEndDateFirst;
    public final TextView txtLeft;
    public final TextView txtShowHistory;
    public final TextView txtTitlePlan;

    /**
     * Fields are assigned by position from thirteen arguments, nine of them TextView, so swapping
     * two TextView arguments still compiles and silently binds the wrong view; a null argument is
     * stored as null.
     */
    public FragmentMembershipDetailBinding(TextView backMembershipType, Button btnOpenHome, Button btnReactivate, LinearLayoutCompat contentEndDate, RecyclerView rvHistory, TextView txtBenefit, TextView txtCancelMembership, TextView txtDate, TextView txtDateEnd, TextView txtEndDateFirst, TextView txtLeft, TextView txtShowHistory, TextView txtTitlePlan) {
        this.backMembershipType = backMembershipType;
        this.btnOpenHome = btnOpenHome;
        this.btnReactivate = btnReactivate;
        this.contentEndDate = contentEndDate;
        this.rvHistory = rvHistory;
        this.txtBenefit = txtBenefit;
        this.txtCancelMembership = txtCancelMembership;
        this.txtDate = txtDate;
        this.txtDateEnd = txtDateEnd;
        this.txtEndDateFirst = txtEndDateFirst;
        this.txtLeft = txtLeft;
        this.txtShowHistory = txtShowHistory;
        this.txtTitlePlan = txtTitlePlan;
    }
}
