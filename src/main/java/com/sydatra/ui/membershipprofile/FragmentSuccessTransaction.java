/*
 * Shows the success screen after a membership payment, using the same result layout as the
 * cancellation screen. It sets default success texts, then checks the subscribe result in the
 * host's view model: for an operator it swaps the message and blanks the email notice. Its two
 * buttons ask MembershipsActivity to reload memberships or open home, and they do nothing under
 * any other host.
 */
package com.sydatra.ui.membershipprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.sydatra.R;

import databinding.MembershipResultBinding;

public final class FragmentSuccessTransaction extends Fragment {
    private MembershipResultBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViews(inflater.inflate(R.layout.fragment_membership_result_transaction,container,false));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The defaults go first so that the operator case below can overwrite them.
        binding.txtTitle.setText(getString(R.string.done));
        binding.txtMessage.setText(getString(R.string.your_payment_was_processed_successfully));
        binding.txtEmail.setText(getString(R.string.you_will_receive_an_email));
        MembershipsActivity activity;
        if (getActivity() instanceof MembershipsActivity){
            activity = (MembershipsActivity) getActivity();
        }else{
            activity = null;
        }

        if(activity != null){
            MembershipTypeProfileViewModel mViewModel = activity.getMembershipProfileViewModel();
            if(mViewModel != null){
                LiveData<MembershipTypeProfileResult> mLiveData = mViewModel.getMembershipSubscribeProfileResult();

                if(mLiveData != null){
                    MembershipTypeProfileResult result = mLiveData.getValue();
                    // For an operator result the email line is cleared rather than hidden, so its
                    // view keeps its place in the layout.
                    if(result != null && result.isOperator()){
                        binding.txtMessage.setText(getString(R.string.you_can_enjoy_our_services));
                        binding.txtEmail.setText("");
                    }
                }
            }
        }

        // Unlike the cancellation screen, the memberships label is not changed for operators.
        binding.btnSeeMemberships.setText(getString(R.string.see_memberships));
        binding.btnGoHome.setText(getString(R.string.go_home));
        binding.imgStatus.setBackgroundResource(R.drawable.ic_check_plus);
        binding.btnSeeMemberships.setOnClickListener(it -> onReloadClick(this, it));
        binding.btnGoHome.setOnClickListener(it -> onHomeClick(this, it));

    }

    /**
     * Reloads memberships through the host; it is a no-op once the fragment has no
     * MembershipsActivity.
     */
    public static final void onReloadClick(final FragmentSuccessTransaction fragment, View it) {
        MembershipsActivity activity;
        if (fragment.getActivity() instanceof MembershipsActivity){
            activity = (MembershipsActivity)fragment.getActivity();
        }else{
            activity = null;
        }

        if (activity != null) {
            activity.getDataMemberships();
        }

    }


    /**
     * Opens home through the host under the same condition.
     */
    public static final void onHomeClick(FragmentSuccessTransaction fragment, View it) {
        MembershipsActivity activity;
        if (fragment.getActivity() instanceof MembershipsActivity){
            activity = (MembershipsActivity)fragment.getActivity();
        }else{
            activity = null;
        }
        if (activity != null) {
            activity.openHome();
        }

    }

    /**
     * Must run before onViewCreated, which reads binding.
     */
    private View initViews(View view){
        binding = MembershipResultBinding.bind(view);
        return view;
    }
}
