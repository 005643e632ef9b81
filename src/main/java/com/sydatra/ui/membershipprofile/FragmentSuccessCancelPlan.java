/*
 * Shows a confirmation screen after a membership is cancelled, filling the shared result layout
 * with cancellation text and a check icon. If the unsubscribe result in the host's view model
 * marks an operator, the memberships button is relabelled. Both buttons delegate back to
 * MembershipsActivity: one reloads the memberships, the other opens home. Every action depends on
 * the host being a MembershipsActivity and does nothing otherwise.
 */
package com.sydatra.ui.membershipprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.sydatra.R;
import com.sydatra.ui.adapters.ActivityClickRouter;

import databinding.MembershipResultBinding;

public final class FragmentSuccessCancelPlan extends Fragment {

    private MembershipResultBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initViews(inflater.inflate(R.layout.fragment_membership_result_transaction,container,false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The texts are set in code because the layout is shared with the payment-success screen.
        binding.txtTitle.setText(getString(R.string.done));
        binding.txtMessage.setText(getString(R.string.your_subscription_was_cancelled_successfully));
        binding.txtEmail.setText(getString(R.string.you_will_receive_an_email));
        binding.btnSeeMemberships.setText(getString(R.string.see_memberships));
        binding.btnGoHome.setText(getString(R.string.go_home));
        binding.imgStatus.setBackgroundResource(R.drawable.ic_check_plus);

        FragmentActivity fragmentActivity = this.getActivity();
        MembershipsActivity activity = null;
        if (fragmentActivity instanceof MembershipsActivity){
            activity = (MembershipsActivity) fragmentActivity;
        }

        if (activity != null) {
            MembershipTypeProfileViewModel mViewModel = activity.getMembershipProfileViewModel();
            if (mViewModel != null) {
                LiveData<MembershipTypeProfileResult> liveData = mViewModel.getMembershipUnSubscribeProfileResult();

                if (liveData != null) {
                    MembershipTypeProfileResult result = liveData.getValue();

                    // The operator label is applied after the default set above, so it only
                    // replaces it when the result exists and isOperator is true.
                    if (result != null && result.isOperator()) {
                        binding.btnSeeMemberships.setText(getString(R.string.see_other_plans));
                    }
                }
            }
        }

        // The lambda passes this fragment and the clicked view to the static handler.
        binding.btnSeeMemberships.setOnClickListener(it -> onReloadClick(this, it));
        binding.btnGoHome.setOnClickListener(new ActivityClickRouter(this, 20));
    }

    /**
     * Asks the host to fetch the memberships again; it does nothing if the fragment is detached or
     * hosted elsewhere.
     */
    public static final void onReloadClick(FragmentSuccessCancelPlan fragment, View it) {
        FragmentActivity activityC = fragment.getActivity();
        MembershipsActivity activity = null;
        if (activityC instanceof MembershipsActivity){
            activity = (MembershipsActivity) activityC;
        }
        if (activity != null) {
            activity.getDataMemberships();
        }
    }

    /**
     * Opens home through the host; like onReloadClick, it does nothing without a
     * MembershipsActivity.
     */
    public static final void goHome(FragmentSuccessCancelPlan fragment, View it) {
        FragmentActivity activityC = fragment.getActivity();
        MembershipsActivity activity = null;
        if (activityC instanceof MembershipsActivity){
            activity = (MembershipsActivity) activityC;
        }
        if (activity != null) {
            activity.openHome();
        }
    }


    /**
     * Binds the inflated root so that onViewCreated can use binding.
     */
    private View initViews(View view){
        binding = MembershipResultBinding.bind(view);
        return view;
    }
}
