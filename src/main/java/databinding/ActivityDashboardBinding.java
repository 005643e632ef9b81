/*
 * Holds every view of the dashboard screen, found once when bind is called on a root that is
 * already inflated. bind hands the root to the private constructor, which looks up each view
 * through find. Unlike a plain findViewById, find throws NullPointerException naming the missing
 * id, so a layout that lacks any listed view fails at bind time rather than at first use. The
 * loading overlay container is wrapped in its own LoadingView holder.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.sydatra.R;

/**
 * View binding of activity_dashboard: the header, the tab bar, the panels over the tabs
 * (patients, consultations, waiting room) and the loading overlay.
 */
public final class ActivityDashboardBinding {
    /**
     * Header views come first, then each panel's container followed by the controls inside it.
     * Every field is non-null once construction succeeds.
     */
    public final ImageView imgProfile;
    public final TextView tvPatientName;
    public final TextView consultationsButton;
    public final ProgressBar progressBar;
    public final View toolbarShadow;
    public final View familyMembersView;
    public final View btnCloseFamilyMembers;
    public final RecyclerView familyMembersList;
    public final View consultationsView;
    public final View btnBackConsultations;
    public final TextView tabNextConsultations;
    public final TextView tabHistoryConsultations;
    public final RecyclerView nextConsultationsList;
    public final RecyclerView historyConsultationsList;
    public final TextView noConsultations;
    public final View waitingRoomView;
    public final TextView txtWaitingPosition;
    public final View btnCloseWaitingRoom;
    public final View alliesView;
    public final View btnCloseAllies;
    public final Spinner categoriesSpinner;
    public final TextView noCoupons;
    public final RecyclerView couponsList;
    public final View myCouponsView;
    public final View btnCloseMyCoupons;
    public final TextView tabGeneratedCoupons;
    public final TextView tabRedeemedCoupons;
    public final TextView noMyCoupons;
    public final RecyclerView myCouponsList;
    /**
     * Wraps the overlay container; the holder does no lookups of its own.
     */
    public final LoadingView loadingView;
    public final BubbleNavigationLinearView bottomNavigation;
    public final View footerMedicalHistory;
    public final View footerProfile;

    /** The included loading overlay. */
    public static final class LoadingView {
        public final View container;

        /**
         * Package-private, so only bindings in this package create the holder.
         */
        LoadingView(View container) {
            this.container = container;
        }
    }

    /**
     * Runs the lookups in field order. The first missing id aborts construction with find's
     * exception, so no partly filled binding is returned.
     */
    private ActivityDashboardBinding(View root) {
        imgProfile = find(root, R.id.imgProfile);
        tvPatientName = find(root, R.id.tvPatientName);
        consultationsButton = find(root, R.id.consultationsButton);
        progressBar = find(root, R.id.progressBar);
        toolbarShadow = find(root, R.id.toolbarShadow);
        familyMembersView = find(root, R.id.familyMembersView);
        btnCloseFamilyMembers = find(root, R.id.btnCloseFamilyMembers);
        familyMembersList = find(root, R.id.familyMembersList);
        consultationsView = find(root, R.id.consultationsView);
        btnBackConsultations = find(root, R.id.btnBackConsultations);
        tabNextConsultations = find(root, R.id.tabNextConsultations);
        tabHistoryConsultations = find(root, R.id.tabHistoryConsultations);
        nextConsultationsList = find(root, R.id.nextConsultationsList);
        historyConsultationsList = find(root, R.id.historyConsultationsList);
        noConsultations = find(root, R.id.noConsultations);
        waitingRoomView = find(root, R.id.waitingRoomView);
        txtWaitingPosition = find(root, R.id.txtWaitingPosition);
        btnCloseWaitingRoom = find(root, R.id.btnCloseWaitingRoom);
        alliesView = find(root, R.id.alliesView);
        btnCloseAllies = find(root, R.id.btnCloseAllies);
        categoriesSpinner = find(root, R.id.categoriesSpinner);
        noCoupons = find(root, R.id.noCoupons);
        couponsList = find(root, R.id.couponsList);
        myCouponsView = find(root, R.id.myCouponsView);
        btnCloseMyCoupons = find(root, R.id.btnCloseMyCoupons);
        tabGeneratedCoupons = find(root, R.id.tabGeneratedCoupons);
        tabRedeemedCoupons = find(root, R.id.tabRedeemedCoupons);
        noMyCoupons = find(root, R.id.noMyCoupons);
        myCouponsList = find(root, R.id.myCouponsList);
        // The overlay container is checked like every other view: find throws before LoadingView
        // is built.
        loadingView = new LoadingView(find(root, R.id.loadingView));
        bottomNavigation = find(root, R.id.bottomNavigation);
        footerMedicalHistory = find(root, R.id.footerMedicalHistory);
        footerProfile = find(root, R.id.footerProfile);
    }

    /** Binds the views below root; a missing one throws, naming it. */
    public static ActivityDashboardBinding bind(View root) {
        // bind neither inflates nor attaches anything, so the caller owns the view's place in the
        // hierarchy.
        return new ActivityDashboardBinding(root);
    }

    /**
     * Generic over the expected view type, so the field being assigned fixes T at each call site.
     * A view of a different class under that id fails with ClassCastException at the caller's
     * assignment, not here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:id/name form, so the message
            // names the view rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
